/*
 * Holds the saved locals of Store.readState across a suspension: the owner, a source LoadState and
 * a flag. On resume it records the result, sets the sign bit of state and calls readState again
 * with false and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public Store owner;
    public LoadState source;
    public boolean flag;
    public Object result;
    public int state;
    public final Store ownerRef;

    public OwnerContinuation(Store ownerRef, Continuation continuation) {
        super(continuation);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Store.readState(ownerRef, false, this);
    }
}
