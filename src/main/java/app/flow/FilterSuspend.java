package app.flow;

import A8.SuspendLambda;

import H8.Function2;

import t8.Unit;

import y8.Continuation;

public final class FilterSuspend extends SuspendLambda implements Function2 {
    public Object current;

    public FilterSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The state being tested is stored on the new instance, because invokeSuspend reads it
        // from there.
        FilterSuspend filterSuspend = new FilterSuspend(2, continuation);
        filterSuspend.current = obj;
        return filterSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterSuspend) create((LoadState) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t8.a_2.f(obj);
        // Keeps every state except ClosedState. A null state is also kept, since instanceof is
        // false for null.
        return Boolean.valueOf(!(((LoadState) this.current) instanceof ClosedState));
    }
}
