package app.flow;

import A8.ContinuationImpl;

public final class ChannelCheckContinuation extends ContinuationImpl {
    public boolean closed;
    public Object result;
    public b9.c_2 channel;
    public int state;
    public final ChannelOwner owner;

    public ChannelCheckContinuation(ChannelOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to state before check is re-entered with a null first argument and
        // this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.check(null, this);
    }
}
