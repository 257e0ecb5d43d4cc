/*
 * Snapshot backed by a file on an okio FileSystem: the buffered source is opened on first request
 * and reused by later calls, and close marks the snapshot closed and quietly closes that source
 * and the extra resource. Size, metadata and media type are not tracked: they return zero or null.
 */
package image.cache;

import coil.decode.ImageSource;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.internal.Util;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class DiskSnapshot extends CacheSnapshot {
    public final FileSystem fileSystem;
    public final Path file;
    public final String cacheKey;
    public final Closeable resource;
    public BufferedSource bufferedSource;
    public boolean closed;

    public DiskSnapshot(Path file, FileSystem fileSystem, String cacheKey, Closeable resource) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.cacheKey = cacheKey;
        this.resource = resource;
    }

    @Override
    public synchronized BufferedSource getBufferedSource() throws IOException {
        // After close, any request fails with IllegalStateException instead of reopening the file.
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.bufferedSource != null) {
            return this.bufferedSource;
        }
        // Opening runs under the object's lock, so two threads asking at once get the same source.
        this.bufferedSource = Okio.buffer(this.fileSystem.source(this.file));
        return this.bufferedSource;
    }

    @Override
    public ImageSource.Metadata getSnapshotBody() {
        return null;
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public MediaType getFileMetadata() {
        return null;
    }

    /**
     * Synchronized with getBufferedSource, so no source can be opened after closed is set; the
     * source is closed quietly before the resource.
     */
    @Override
    public synchronized void close() {
        // The flag is set first, so a later getBufferedSource fails even if closing below throws
        // nothing.
        this.closed = true;
        if (this.bufferedSource != null) {
            Util.closeQuietly(this.bufferedSource);
        }
        if (this.resource != null) {
            Util.closeQuietly(this.resource);
        }
    }
}
