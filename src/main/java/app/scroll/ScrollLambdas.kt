@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The semantics callbacks of a [ScrollableNode] (an R8 lambda group): kind 0 maps an item key to its index (-1 when
 * no item has it), kind 1 scrolls by the delta along the node's orientation when its state can scroll.
 */
class ScrollCallback(val node: ScrollableNode, val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    /**
     * Scans every item, so the cost grows with itemCount; the first matching key wins.
     */
    override fun invoke(key: Any?): Any? {
        val provider = node.itemProviderLambda()
        for (index in 0 until provider.itemCount) {
            if (provider.getKey(index) == key) return index
        }
        return -1
    }

    override fun invoke(x: Any?, y: Any?): Any? {
        // A state that isn't a ScrollableState reports false, and nothing scrolls.
        val state = node.scrollState as? ScrollableState ?: return false
        // Only the delta along the node's orientation is used; anything but a Float throws
        // ClassCastException.
        val delta = (if (node.orientation == Orientation.Vertical) y else x) as Float
        // launch returns at once, so true means the scroll started, not that it finished.
        node.coroutineScope.launch { state.animateScrollBy(delta) }
        return true
    }
}

/**
 * The scroll range of a [ScrollableNode] (an R8 lambda group): kind 0 the scroll offset, kind 1 the largest one;
 * kind 2 scrolls to an item index, which must be one of the provider's.
 */
class ScrollRangeLambda(val node: ScrollableNode, val kind: Int) : () -> Any?, (Any?) -> Any? {
    /**
     * Every kind other than 0 reads maxScrollOffset.
     */
    override fun invoke(): Any? = if (kind == 0) node.scrollState.scrollOffset else node.scrollState.maxScrollOffset

    override fun invoke(value: Any?): Any? {
        val index = value as Int
        val itemCount = node.itemProviderLambda().itemCount
        // Throws before any scroll starts; for example, index 5 with itemCount 5 fails.
        require(index >= 0 && index < itemCount) {
            "Can't scroll to index $index, it is out of bounds [0, $itemCount)"
        }
        // UNDISPATCHED runs the scroll up to its first suspension before this call returns.
        node.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = ScrollToItem(node, index, null) as suspend CoroutineScope.() -> Unit)
        return true
    }
}
