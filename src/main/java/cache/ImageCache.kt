package cache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** Coil's weak/strong memory cache as one interface (internal in Coil): store, look up, trim, clear. */
interface ImageCache {
  /**
   * Key, bitmap and extras are all nullable, so implementations must accept a missing value.
   */
  fun onImageLoaded(key: MemoryCache.Key?, bitmap: Bitmap?, extras: Map<*, *>?, size: Int)

  fun createResponse(key: MemoryCache.Key?): MemoryCache.Value?

  fun shutdown()

  fun onProgress(level: Int)
}
