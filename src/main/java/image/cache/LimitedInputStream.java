/*
 * Input stream wrapper that forwards reads, skip and close to its source and answers available()
 * from its own counter, which holds 1073741824 until a read reports end of stream and then drops
 * to zero.
 */
package image.cache;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    public int remaining;

    public LimitedInputStream(InputStream source) {
        this.source = source;
        // Bytes read and skipped do not change this value; only the end of stream sets it to zero.
        this.remaining = 1073741824;
    }

    @Override
    public int read() throws IOException {
        int result = this.source.read();
        // All three read forms reset the counter the same way on -1.
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public int read(byte[] b) throws IOException {
        int result = this.source.read(b);
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int result = this.source.read(b, off, len);
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public long skip(long n) throws IOException {
        return this.source.skip(n);
    }

    @Override
    public int available() {
        return this.remaining;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
