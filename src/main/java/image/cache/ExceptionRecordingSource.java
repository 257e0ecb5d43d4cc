package image.cache;

import y9.H_2;

public final class ExceptionRecordingSource extends y9.n_2 {
    // Last failure thrown while reading.
    public Exception lastException;

    public ExceptionRecordingSource(H_2 delegate) {
        super(delegate);
    }

    /**
     * Stores the failure, then rethrows it unchanged so the caller still sees it.
     */
    @Override
    public long l(y9.f_2 sink, long byteCount) {
        try {
            return super.l(sink, byteCount);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
