/*
 * Okio source wrapper that forwards reads to its delegate and, when a read throws, keeps the
 * exception in lastException before rethrowing it, so callers can inspect the failure afterwards.
 */
package image.cache;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionRecordingSource extends ForwardingSource {
    // Last failure thrown while reading.
    public Exception lastException;

    public ExceptionRecordingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
