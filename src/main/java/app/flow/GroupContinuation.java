/*
 * Holds the saved state of TaskGroup.run across a suspension. On resume it records the result,
 * sets the sign bit of state and re-enters run with itself, passing null as the first argument.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.group.TaskGroup;

public final class GroupContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TaskGroup group;

    public GroupContinuation(TaskGroup group, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.group = group;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return group.run(null, this);
    }
}
