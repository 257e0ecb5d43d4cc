/*
 * A suspend lambda over a flow collector that does nothing. It rethrows any failure it is resumed
 * with and otherwise returns Unit. invoke builds a fresh instance through create and runs that
 * body at once, passing Unit, so it finishes without suspending.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class CollectorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public CollectorSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is not stored, because the body never uses it.
        return new CollectorSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectorSuspend) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
