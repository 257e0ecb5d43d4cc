package imagecache;

import android.graphics.Bitmap;
import java.util.Map;

/** One strong-cache entry: bitmap, extras and byte size (Coil's private InternalValue). */
public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map extras;
    /**
     * The byte size the LRU table weighs this entry by; LruCache rejects a negative size.
     */
    public final int size;

    public CacheEntry(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
