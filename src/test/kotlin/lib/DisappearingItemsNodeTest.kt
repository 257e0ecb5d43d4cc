/*
 * Checks that detaching a DisappearingItemsNode clears the animator's displayingNode link to it.
 * The file-wide suppression lets the test reach Compose's internal lazy-layout animator.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package lib

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import app.scroll.DisappearingItemsNode
import app.scroll.displayingNode
import org.junit.Assert.assertNull
import org.junit.Test

class DisappearingItemsNodeTest {
  @Test
  fun detachingStopsTheAnimatorDrawingThroughTheNode() {
    val node = DisappearingItemsNode()
    val animator = LazyLayoutItemAnimator<LazyLayoutMeasuredItem>()
    node.animator = animator
    animator.displayingNode = node
    node.onDetach()
    assertNull(animator.displayingNode)
  }
}
