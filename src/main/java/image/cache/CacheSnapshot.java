package image.cache;

import coil.decode.ImageSource;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.internal.Util;

import okio.BufferedSource;

public abstract class CacheSnapshot implements Closeable {
    public abstract BufferedSource getBufferedSource() throws IOException;

    public abstract ImageSource.Metadata getSnapshotBody();

    public abstract long getSize();

    public abstract MediaType getFileMetadata();

    /**
     * Default close fetches the buffered source and closes it quietly; DiskSnapshot overrides
     * this.
     */
    @Override
    public void close() throws IOException {
        Util.closeQuietly(getBufferedSource());
    }
}
