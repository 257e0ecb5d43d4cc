@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.scroll

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo

/** What a lazy layout answers when beyond-bounds layout asks whether more items lie past an interval. */
interface LazyItemHost {
    /**
     * Answers for one item index, measured against the given beyond-bounds interval.
     */
    fun isItemVisible(interval: LazyLayoutBeyondBoundsInfo.Interval, index: Int): Boolean
}
