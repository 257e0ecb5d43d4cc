package app.flow;

import A8.ContinuationImpl;

import app.task.TaskRunner;

public final class StateContinuation extends ContinuationImpl {
    public b9.a_2 lock;
    public TaskRunner holder;
    public int state;
    public Object result;
    public final TaskRunner owner;

    public StateContinuation(TaskRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to the existing state bits before runLocked is re-entered with
        // this same frame.
        this.state |= Integer.MIN_VALUE;
        return owner.runLocked(this);
    }
}
