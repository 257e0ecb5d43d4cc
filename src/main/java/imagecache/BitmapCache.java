package imagecache;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

/** The part of Coil's strong memory cache (internal StrongMemoryCache) that MultiTypeHolder implements. */
public interface BitmapCache {
    MemoryCache.Value getCached(MemoryCache.Key key);

    /**
     * The map carries the entry's extras alongside the bitmap.
     */
    void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map map);

    /**
     * The level follows Android's onTrimMemory levels.
     */
    void onTrimMemory(int level);
}
