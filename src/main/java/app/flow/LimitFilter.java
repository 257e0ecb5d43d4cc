/*
 * A suspend predicate that accepts only Located states whose rank does not exceed the rank of the
 * limit captured at construction.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LimitFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadState limit;
    public Object item;

    public LimitFilter(LoadState limit, Continuation continuation) {
        super(2, continuation);
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every call gets its own instance, which carries the same limit and the new item.
        LimitFilter limitFilter = new LimitFilter(limit, continuation);
        limitFilter.item = obj;
        return limitFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LimitFilter) create((LoadState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LoadState current = (LoadState) this.item;
        // Take a limit with rank 3: a Located of rank 3 passes and one of rank 4 fails. A Missing
        // of any rank fails, because only Located is accepted.
        if (current instanceof Located && current.rank <= limit.rank) {
            return true;
        }
        return false;
    }
}
