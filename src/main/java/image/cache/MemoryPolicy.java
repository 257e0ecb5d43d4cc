/*
 * Three policy levels: ignore, respect performance, respect all.
 */
package image.cache;

public enum MemoryPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL;
}
