/*
 * Reports hasMoreContent by asking source.isItemVisible about the interval currently held in ref
 * and this scope's index, reading ref again on every access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll

class ItemVisibility(

    val source: LazyItemHost,

    val ref: kotlin.jvm.internal.Ref.ObjectRef<*>,

    val index: Int

) : androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope {



    override val hasMoreContent: Boolean get() {

        return source.isItemVisible(ref.element as androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval, index)

    }

}
