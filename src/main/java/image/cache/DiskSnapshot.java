package image.cache;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.w1_2;

import java.io.Closeable;

import y9.B_2;
import y9.w_2;

public final class DiskSnapshot extends CacheSnapshot {
    public final y9.l_2 fileSystem;
    public final w_2 file;
    public final String cacheKey;
    public final Closeable resource;
    public B_2 bufferedSource;
    public boolean closed;

    public DiskSnapshot(w_2 file, y9.l_2 fileSystem, String cacheKey, Closeable resource) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.cacheKey = cacheKey;
        this.resource = resource;
    }

    @Override
    public synchronized y9.h_2 getBufferedSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.bufferedSource != null) {
            return this.bufferedSource;
        }
        this.bufferedSource = E1_2.m(this.fileSystem.k(this.file));
        return this.bufferedSource;
    }

    @Override
    public w1_2 getSnapshotBody() {
        return null;
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public l9.p_2 getFileMetadata() {
        return null;
    }

    /**
     * Synchronized with getBufferedSource, so no source can be opened after closed is set; the
     * source goes to v3.e_2.a before resource.
     */
    @Override
    public synchronized void close() {
        this.closed = true;
        if (this.bufferedSource != null) {
            v3.e_2.a(this.bufferedSource);
        }
        if (this.resource != null) {
            v3.e_2.a(this.resource);
        }
    }
}
