/*
 * Holds the saved locals of RunOnce.runIfNeeded, a mutex and a RunOnce holder, across a
 * suspension. On resume it stores the result, sets the sign bit of state and calls runIfNeeded on
 * the owner again with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.datastore.core.RunOnce;

public final class StateContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex lock;
    public RunOnce holder;
    public int state;
    public Object result;
    public final RunOnce owner;

    public StateContinuation(RunOnce owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.runIfNeeded(this);
    }
}
