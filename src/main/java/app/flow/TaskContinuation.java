/*
 * Holds the saved task of RunOnce.awaitComplete across a suspension. On resume it records the
 * result, sets the sign bit of state and calls awaitComplete on the owner again with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.datastore.core.RunOnce;

public final class TaskContinuation extends ContinuationImpl {
    public RunOnce task;
    public int state;
    public Object result;
    public final RunOnce owner;

    public TaskContinuation(RunOnce owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.awaitComplete(this);
    }
}
