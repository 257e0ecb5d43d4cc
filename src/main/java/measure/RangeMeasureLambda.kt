/*
 * Measures the box placed over one link in a text layout. It clips the link's range to the text
 * actually shown and sizes the box to the rounded bounds of that text's path. The box is placed at
 * the path's top-left corner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package measure

import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.roundToIntRect
import app.ui3.SelectableText

/** Stand-in for TextLinkScope's textRange measure lambda: sizes and places a link's box over its visible text. */
class RangeMeasureLambda(val owner: SelectableText, val kind: Int, val range: AnnotatedString.Range<*>) : TextRangeScopeMeasurePolicy {
  override fun TextRangeLayoutMeasureScope.measure(): TextRangeLayoutMeasureResult {
    val scope = this
    // Before the text has a layout, or when no part of the range is visible, the box collapses to
    // zero size at the origin.
    val layout = owner.layoutState.value ?: return scope.layout(0, 0) { IntOffset.Zero }
    val visible = SelectableText.clipToVisibleText(range, layout) ?: return scope.layout(0, 0) { IntOffset.Zero }
    // roundToIntRect rounds each edge, so bounds from 10.4 to 50.6 give a box 41 wide placed at x
    // 10.
    val bounds = layout.getPathForRange(visible.start, visible.end).getBounds().roundToIntRect()
    return scope.layout(bounds.width, bounds.height) { bounds.topLeft }
  }
}
