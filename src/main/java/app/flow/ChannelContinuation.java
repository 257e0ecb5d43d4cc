package app.flow;

import A8.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public Object element;
    public Object result;
    public b9.c_2 channel;
    public int state;
    public final ChannelOwner owner;

    public ChannelContinuation(ChannelOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to state before offer is re-entered with a null element and this
        // frame.
        this.state |= Integer.MIN_VALUE;
        return owner.offer(null, this);
    }
}
