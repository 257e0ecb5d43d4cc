package app.random

import L8.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** Random source backed by the current thread's [ThreadLocalRandom]. */
class ThreadLocalRandomSource : a_2() {
    /**
     * Returns the calling thread's instance, so it must not be cached or handed to another thread.
     */
    override fun e(): Random = ThreadLocalRandom.current()

    /**
     * The upper bound is exclusive; from must be less than until or nextLong throws.
     */
    override fun d(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
