package image.cache;

import com.google.android.gms.internal.measurement.w1_2;

import java.io.Closeable;

public abstract class CacheSnapshot implements Closeable {
    public abstract y9.h_2 getBufferedSource();

    public abstract w1_2 getSnapshotBody();

    public abstract long getSize();

    public abstract l9.p_2 getFileMetadata();

    /**
     * Default close fetches the buffered source and passes it to m9.b_2.b; DiskSnapshot overrides
     * this.
     */
    @Override
    public void close() {
        m9.b_2.b(getBufferedSource());
    }
}
