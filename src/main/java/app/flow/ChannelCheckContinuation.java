/*
 * Holds the saved locals of SingleProcessCoordinator.tryLock while it is suspended. On resume it
 * records the result, sets the sign bit of state and calls tryLock again with itself. That sign
 * bit is the Kotlin convention by which a suspend function knows a frame of its own is resuming.
 */
package app.flow;

import androidx.datastore.core.SingleProcessCoordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelCheckContinuation extends ContinuationImpl {
    public boolean closed;
    public Object result;
    public kotlinx.coroutines.sync.Mutex channel;
    public int state;
    public final SingleProcessCoordinator owner;

    public ChannelCheckContinuation(SingleProcessCoordinator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.tryLock(null, this);
    }
}
