/*
 * Pairs a semaphore with maxParallel permits, none taken at start, with a memory policy. Any two
 * Throttle instances are equal and share one hash code.
 */
package image.cache;

import kotlinx.coroutines.sync.SemaphoreImpl;

public final class Throttle {
    public final SemaphoreImpl limiter;
    public final MemoryPolicy policy;

    public Throttle(int maxParallel, MemoryPolicy policy) {
        this.policy = policy;
        this.limiter = new SemaphoreImpl(maxParallel, 0);
    }

    public boolean equals(Object other) {
        return other instanceof Throttle;
    }

    public int hashCode() {
        return Throttle.class.hashCode();
    }
}
