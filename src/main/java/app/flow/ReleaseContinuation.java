/*
 * Holds the saved locals of Store.release, the mutex and the owner, while it is suspended. On
 * resume it stores the result, marks state with its sign bit and re-enters Store.release with
 * itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public Store owner;
    public int state;
    public final Store ownerRef;

    public ReleaseContinuation(Store ownerRef, ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Store.release(ownerRef, this);
    }
}
