/*
 * Holds the saved locals of Store.withScope, a Job and the owner, across a suspension. On resume
 * it writes the incoming value into value, not into result. It then sets the sign bit of state and
 * re-enters withScope with null and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public kotlinx.coroutines.Job scope;
    public Object result;
    public Object value;
    public Store owner;
    public int state;
    public final Store ownerRef;

    public ScopeContinuation(Store ownerRef, ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return Store.withScope(ownerRef, null, this);
    }
}
