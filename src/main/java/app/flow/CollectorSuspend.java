package app.flow;

import A8.SuspendLambda;

import H8.Function2;

import W8.h_2;

import t8.Unit;

import y8.Continuation;

public final class CollectorSuspend extends SuspendLambda implements Function2 {
    public CollectorSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is always 2 here, whatever value built this instance. The collected value is not
        // kept.
        return new CollectorSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectorSuspend) create((h_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    /**
     * Nothing is done with the value, and each call completes with Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        t8.a_2.f(obj);
        return Unit.a;
    }
}
