package gestures

import androidx.compose.ui.geometry.Offset

/**
 * Stand-ins for the private parts of Compose's ContentInViewNode and ScrollingLogic that the scroll-step lambda
 * reads: the direction, the axis conversions and the nested-scroll dispatch.
 */
class ScrollableNode(val reverseDirection: Boolean, val scrollLogic: ScrollLogic)

class ScrollingScope(val logic: ScrollLogic)

class ScrollAnimationScope

class ScrollLogic(val vertical: Boolean, val reverse: Boolean, val outerScope: Any?, val scrollBy: (Offset) -> Offset) {
  fun toOffset(delta: Float): Offset = if (vertical) Offset(0f, delta) else Offset(delta, 0f)

  fun toFloat(offset: Offset): Float = if (vertical) offset.y else offset.x

  /**
   * Negation flips both components, and a zero component stays zero.
   */
  fun reverseIfNeeded(offset: Offset): Offset = if (reverse) offset * -1f else offset

  /**
   * Scope and source are ignored: the offset goes straight to scrollBy, and its result is
   * returned.
   */
  fun dispatchScroll(scope: Any?, offset: Offset, source: Int): Offset = scrollBy(offset)
}
