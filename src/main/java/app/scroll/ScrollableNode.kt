package app.scroll

import nodes.SemanticsModifier
import modifier.ModifierNode
import semantics.AccessibilityAction
import semantics.AccessibilityProxy
import semantics.ScrollAxisRange
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsProperties
import semantics.SemanticsScope
import reflect.ProviderReference
import gestures.Orientation
import lambdas.SemanticsLambda

class ScrollableNode(
    var coroutineScope: ProviderReference,
    var scrollState: ScrollState,
    var orientation: Orientation,
    var reverseScrolling: Boolean,
    var reverseDirection: Boolean
) : ModifierNode(), SemanticsModifier {

    lateinit var scrollAxisRange: ScrollAxisRange
    var nestedScroll: ScrollCallback? = null

    val scrollAction: ScrollCallback

    init {
        // Built before initScrollRanges, which does not rebuild it.
        scrollAction = ScrollCallback(this, 0)
        this.initScrollRanges()
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    /**
     * Reads reverseDirection and reverseScrolling at call time, so it must run again after either
     * changes; nestedScroll exists only when reverseScrolling is true.
     */
    fun initScrollRanges() {
        this.scrollAxisRange = ScrollAxisRange(ScrollRangeLambda(this, 0), ScrollRangeLambda(this, 1), reverseDirection)
        this.nestedScroll = if (reverseScrolling) {
            ScrollCallback(this, 1)
        } else {
            null
        }
    }

    override fun applySemantics(x_: SemanticsScope) {
        AccessibilityProxy.deserialize(x_)
        val config = x_ as SemanticsConfiguration
        config.set(SemanticsProperties.scrollAction, this.scrollAction)
        // Any orientation other than Vertical is reported as a horizontal range.
        if (this.orientation == Orientation.Vertical) {
            val rangeSet = this.scrollAxisRange
            SemanticsProperties.verticalScrollAxisRange.setValue(x_, rangeSet)
        } else {
            val rangeSet2 = this.scrollAxisRange
            SemanticsProperties.horizontalScrollAxisRange.setValue(x_, rangeSet2)
        }
        val nestedScroll = this.nestedScroll
        // scrollBy is added only when reverseScrolling was true at the last initScrollRanges.
        if (nestedScroll != null) {
            config.set(SemanticsActions.scrollBy, AccessibilityAction(null, nestedScroll))
        }
        val indexLambda = ScrollRangeLambda(this, 2)
        config.set(SemanticsActions.scrollToIndex, AccessibilityAction(null, SemanticsLambda(12, indexLambda)))
        val scrollPosition = this.scrollState.collectionInfo()
        SemanticsProperties.collectionInfo.setValue(x_, scrollPosition)
    }
}
