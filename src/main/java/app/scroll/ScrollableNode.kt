/*
 * Publishes a lazy layout's scroll semantics: traversal grouping, an IndexForKey lookup, an axis
 * range for the node's orientation, an optional ScrollBy action, a ScrollToIndex action and
 * collection info. Construction creates scrollAction, then initScrollRanges builds the axis range
 * from two ScrollRangeLambda instances and creates the ScrollBy callback only when
 * reverseScrolling is true. applySemantics reads these fields each time semantics are collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.verticalScrollAxisRange
import lambdas.SemanticsLambda

class ScrollableNode(
    var itemProviderLambda: () -> LazyLayoutItemProvider,
    var scrollState: LazyLayoutSemanticState,
    var orientation: Orientation,
    var reverseScrolling: Boolean,
    var reverseDirection: Boolean
) : Modifier.Node(), SemanticsModifierNode {

    lateinit var scrollAxisRange: ScrollAxisRange
    var nestedScroll: ScrollCallback? = null

    val scrollAction: ScrollCallback

    init {
        scrollAction = ScrollCallback(this, 0)
        this.initScrollRanges()
    }

    /**
     * Changes to the vars don't invalidate semantics automatically. Because the range and ScrollBy
     * capture reverseDirection and reverseScrolling when built, changing those has no effect until
     * initScrollRanges runs again.
     */
    override val shouldAutoInvalidate: Boolean get() {
        return false
    }

    fun initScrollRanges() {
        // The first lambda supplies the current value and the second the maximum, and
        // reverseDirection becomes the range's reverse flag.
        this.scrollAxisRange = ScrollAxisRange(ScrollRangeLambda(this, 0) as () -> Float, ScrollRangeLambda(this, 1) as () -> Float, reverseDirection)
        this.nestedScroll = if (reverseScrolling) {
            ScrollCallback(this, 1)
        } else {
            null
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        val x_ = this
        x_.isTraversalGroup = true
        // The receiver is cast so that set can be called directly for IndexForKey and the actions.
        val config = x_ as SemanticsConfiguration
        config.set(SemanticsProperties.IndexForKey, this@ScrollableNode.scrollAction as (Any) -> Int)
        if (this@ScrollableNode.orientation == Orientation.Vertical) {
            val rangeSet = this@ScrollableNode.scrollAxisRange
            x_.verticalScrollAxisRange = rangeSet
        } else {
            val rangeSet2 = this@ScrollableNode.scrollAxisRange
            x_.horizontalScrollAxisRange = rangeSet2
        }
        val nestedScroll = this@ScrollableNode.nestedScroll
        if (nestedScroll != null) {
            // This is present only if reverseScrolling was true at the last initScrollRanges.
            config.set(SemanticsActions.ScrollBy, AccessibilityAction(null, nestedScroll as (Float, Float) -> Boolean))
        }
        // A new lambda is created on every applySemantics call instead of being kept in a field.
        val indexLambda = ScrollRangeLambda(this@ScrollableNode, 2)
        config.set(SemanticsActions.ScrollToIndex, AccessibilityAction(null, SemanticsLambda(12, indexLambda as (Int) -> Boolean)))
        val scrollPosition = this@ScrollableNode.scrollState.collectionInfo()
        x_.collectionInfo = scrollPosition
    }
}
