package review;

import java.util.HashSet;
import java.util.Set;

/** Play review's service connection's pending-task set and its lock (private fields in Play's review library). */
public final class ReviewTaskRegistry {
    public final Object lock = new Object();
    /**
     * HashSet is not thread-safe, so reads and writes go through lock.
     */
    public final Set<Object> listeners = new HashSet<>();
}
