/*
 * Continuation state for BitmapFactoryDecoder.decode: it holds the pending value and semaphore
 * limiter across suspensions and, on resume, stores the result, marks label as resumed and calls
 * decode again with itself.
 */
package image.cache;

import coil.decode.BitmapFactoryDecoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.SemaphoreImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object pendingValue;
    public SemaphoreImpl limiter;
    public Object suspendResult;
    public final BitmapFactoryDecoder loader;

    public LoadContinuation(BitmapFactoryDecoder loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.decode(this);
    }
}
