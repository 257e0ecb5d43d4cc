@file:OptIn(ExperimentalFoundationApi::class)

package app.scroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchScheduler

/** The prefetch scheduler used under Robolectric, which has no frame timing: like foundation's, it prefetches nothing. */
class RobolectricEnvironment : PrefetchScheduler {
    /**
     * Left empty on purpose: every request is dropped, so nothing is composed ahead of use under
     * Robolectric.
     */
    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {}
}
