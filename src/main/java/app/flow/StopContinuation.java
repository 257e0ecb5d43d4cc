/*
 * Holds the saved locals of Store.stop, including a count, while it is suspended. On resume it
 * records the result, marks state with its sign bit and calls stop on ownerRef with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl {
    public Object result;
    public Store owner;
    public int count;
    public int state;
    public final Store ownerRef;

    public StopContinuation(Store ownerRef, ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ownerRef.stop(this);
    }
}
