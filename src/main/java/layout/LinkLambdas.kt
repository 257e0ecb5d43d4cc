@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.ui3.SelectableText

/** Stand-in for Compose TextLinkScope's clipLink lambda: clips the link's box to the shape of its visible text. */
class CaptureLambda(val owner: SelectableText, val kind: Int, val range: AnnotatedString.Range<*>) : (GraphicsLayerScope) -> Unit {
  override fun invoke(scope: GraphicsLayerScope) {
    // With no layout yet, or no visible part of the link, the layer stays unclipped.
    val layout = owner.layoutState.value ?: return
    val visible = SelectableText.clipToVisibleText(range, layout) ?: return
    val path = layout.getPathForRange(visible.start, visible.end)
    // Moved to the origin, because the layer's shape is in the box's own coordinates, and
    // RangeMeasureLambda places the box at these bounds' top-left.
    path.translate(-path.getBounds().topLeft)
    scope.shape = GenericShape { _: Size, _ -> addPath(path) }
    scope.clip = true
  }
}

/** Stand-in for TextLinkScope's LinksComposables restart block. */
class RestartLambda(val owner: SelectableText, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Bit 1 forces the restart, and updateChangedFlags carries the other changed flags through.
    owner.invoke(composer, updateChangedFlags(changed or 1))
  }
}

/**
 * R8 lambda group of TextLinkScope: kind 7 pairs a styled link with a span of its base style, kind 8 marks a
 * link's semantics.
 */
class SelectLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    if (kind == 8) {
      (arg as SemanticsPropertyReceiver)[SemanticsProperties.LinkTestMarker] = Unit
      return Unit
    }
    val range = arg as AnnotatedString.Range<*>
    val styles = (range.item as? LinkAnnotation)?.styles
    // Links whose styles are all null get no span, so the text keeps its own style there.
    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null ||
        styles.pressedStyle != null)
    ) {
      // Uses the plain style, or an empty SpanStyle when only focus, hover or press styles are
      // set.
      return arrayListOf(range, AnnotatedString.Range(styles.style ?: SpanStyle(), range.start, range.end))
    }
    return arrayListOf(range)
  }
}
