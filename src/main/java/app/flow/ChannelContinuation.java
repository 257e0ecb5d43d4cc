/*
 * Holds the saved locals of SingleProcessCoordinator.lock, including the pending element and the
 * mutex, while it is suspended. On resume it stores the result, sets the sign bit of state and
 * re-enters lock with itself.
 */
package app.flow;

import androidx.datastore.core.SingleProcessCoordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public Object element;
    public Object result;
    public kotlinx.coroutines.sync.Mutex channel;
    public int state;
    public final SingleProcessCoordinator owner;

    public ChannelContinuation(SingleProcessCoordinator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.lock(null, this);
    }
}
