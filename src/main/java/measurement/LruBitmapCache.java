package measurement;

import androidx.collection.LruCache;
import app.internal.MultiTypeHolder;
import coil.memory.MemoryCache;
import coil.memory.WeakMemoryCache;
import imagecache.CacheEntry;

/**
 * Coil's strong memory cache table (a private LruCache subclass in RealStrongMemoryCache): entries weigh their
 * byte size, and an entry pushed out moves to the owner's weak cache.
 */
public final class LruBitmapCache extends LruCache<Object, Object> {
    private final MultiTypeHolder owner;

    public LruBitmapCache(int maxSize, MultiTypeHolder owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        // Weighing by byte size makes maxSize a byte budget.
        return ((CacheEntry) value).size;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // Runs for eviction, replacement and explicit removal alike, so every bitmap leaving the
        // table moves to the weak cache.
        CacheEntry entry = (CacheEntry) oldValue;
        ((WeakMemoryCache) owner.primary).set((MemoryCache.Key) key, entry.bitmap, entry.extras, entry.size);
    }
}
