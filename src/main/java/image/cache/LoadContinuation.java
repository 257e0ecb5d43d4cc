package image.cache;

public final class LoadContinuation extends A8.c_2 {
    public int label;
    public Object pendingValue;
    public b9.i_2 limiter;
    public Object suspendResult;
    public final Loader loader;

    public LoadContinuation(Loader loader, A8.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // Sets the sign bit of label, with the result stored, before handing this continuation
        // back to load.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
