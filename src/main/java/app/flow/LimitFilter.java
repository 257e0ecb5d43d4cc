package app.flow;

import A8.SuspendLambda;

import H8.Function2;

import t8.Unit;

import y8.Continuation;

public final class LimitFilter extends SuspendLambda implements Function2 {
    public final LoadState limit;
    public Object item;

    public LimitFilter(LoadState limit, Continuation continuation) {
        super(2, continuation);
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same limit.
        LimitFilter limitFilter = new LimitFilter(limit, continuation);
        limitFilter.item = obj;
        return limitFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LimitFilter) create((LoadState) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t8.a_2.f(obj);
        LoadState current = (LoadState) this.item;
        // Only Located states pass, and only at or below the limit's rank. With limit rank 3, rank
        // 3 passes, while rank 4 and any Missing fail.
        if (current instanceof Located && current.rank <= limit.rank) {
            return true;
        }
        return false;
    }
}
