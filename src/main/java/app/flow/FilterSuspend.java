/*
 * A suspend predicate over LoadState that answers true for every state except a ClosedState.
 * create puts the argument into current on a new instance. invoke then runs the body at once with
 * Unit, so the Boolean comes back directly and nothing suspends.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object current;

    public FilterSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterSuspend filterSuspend = new FilterSuspend(2, continuation);
        filterSuspend.current = obj;
        return filterSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterSuspend) create((LoadState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A null current also gives true, because instanceof is false for null.
        return Boolean.valueOf(!(((LoadState) this.current) instanceof ClosedState));
    }
}
