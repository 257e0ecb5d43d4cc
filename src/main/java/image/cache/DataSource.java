/*
 * Four source kinds: memory cache, memory, disk and network.
 */
package image.cache;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;
}
