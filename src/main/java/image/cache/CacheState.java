/*
 * Immutable pair of an enabled flag and a count; DEFAULT is disabled with count zero.
 */
package image.cache;

public final class CacheState {
    public static final CacheState DEFAULT = new CacheState(false, 0);
    public final boolean enabled;
    public final int count;

    public CacheState(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
