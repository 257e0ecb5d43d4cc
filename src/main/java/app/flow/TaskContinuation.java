package app.flow;

import A8.ContinuationImpl;

import app.task.TaskRunner;

public final class TaskContinuation extends ContinuationImpl {
    public TaskRunner task;
    public int state;
    public Object result;
    public final TaskRunner owner;

    public TaskContinuation(TaskRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to the existing state bits before await is re-entered with this
        // frame.
        this.state |= Integer.MIN_VALUE;
        return owner.await(this);
    }
}
