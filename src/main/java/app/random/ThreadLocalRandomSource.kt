/*
 * Kotlin Random backed by ThreadLocalRandom; every call fetches the calling thread's generator, so
 * threads never share generator state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.random

import kotlin.random.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** Random source backed by the current thread's [ThreadLocalRandom]. */
class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override val impl: Random get() = ThreadLocalRandom.current()

    /**
     * from is inclusive and until exclusive; ThreadLocalRandom throws IllegalArgumentException
     * unless until is greater than from.
     */
    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
