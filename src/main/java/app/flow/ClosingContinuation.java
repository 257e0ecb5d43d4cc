/*
 * Holds the saved locals of Store.close, the mutex and the owning Store, across a suspension. On
 * resume it records the result, marks state with its sign bit and calls Store.close again with
 * itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClosingContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public Store owner;
    public int state;
    public final Store ownerRef;

    public ClosingContinuation(Store ownerRef, ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Store.close(ownerRef, this);
    }
}
