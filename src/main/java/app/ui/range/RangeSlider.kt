package app.ui.range

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import animation.ValueMapper

/** A vertical slider: a rounded track filled from the bottom up to the value, with a thumb at the fill's top. */
object RangeSlider {
  /**
   * [height] and [width] are the track's size in dp, [thumbRadius] the thumb's radius in dp; the colours are packed
   * Color values. A tap or a drag at pointer y maps to a value in [range] through ValueMapper and reaches [onValueChange].
   */
  @JvmStatic
  fun render(
    value: Float, onValueChange: (Float) -> Unit, modifier: Modifier, range: ClosedFloatingPointRange<Float>, height: Float,
    width: Float, thumbRadius: Float, activeColor: Long, inactiveColor: Long, thumbColor: Long, composer: Composer, changed: Int,
  ) {
    val content: @Composable () -> Unit = {
      Content(value, onValueChange, modifier, range, thumbRadius, activeColor, inactiveColor, thumbColor)
    }
    // The content is invoked with 1, the force bit, so Content runs instead of skipping.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  @Composable
  private fun Content(
    value: Float, onValueChange: (Float) -> Unit, modifier: Modifier, range: ClosedFloatingPointRange<Float>,
    thumbRadius: Float, activeColor: Long, inactiveColor: Long, thumbColor: Long,
  ) {
    Canvas(
      modifier
        .semantics { progressBarRangeInfo = ProgressBarRangeInfo(value, range) }
        .pointerInput(range, onValueChange) {
          val mapper = ValueMapper(0f, size.height.toFloat(), size.height.toFloat(), range, onValueChange)
          // Tap and drag need separate pointerInput blocks, because each detector keeps its block
          // suspended for as long as the block lives.
          detectTapGestures(onTap = { mapper.invoke(it) })
        }
        .pointerInput(range, onValueChange) {
          val mapper = ValueMapper(0f, size.height.toFloat(), size.height.toFloat(), range, onValueChange)
          detectDragGestures { change, _ -> mapper.invoke(change.position) }
        }
    ) {
      // fraction is where value sits in range, clamped to 0..1. Example: value 30 in 0..50 gives
      // 0.6.
      val fraction = ((value - range.start) / (range.endInclusive - range.start)).coerceIn(0f, 1f)
      // A corner radius of half the width makes both ends of the track semicircles.
      val corner = CornerRadius(size.width / 2f, size.width / 2f)
      drawRoundRect(Color(inactiveColor.toULong()), cornerRadius = corner)
      // Canvas y grows downward, so the fill's top is height minus fraction × height. Example:
      // height 200 and fraction 0.25 give top 150.
      val top = (1f - fraction) * size.height
      drawRoundRect(Color(activeColor.toULong()), Offset(0f, top), Size(size.width, size.height - top), corner)
      // The thumb is drawn last, so it covers the track. thumbRadius is in dp and is converted to
      // pixels here.
      drawCircle(Color(thumbColor.toULong()), thumbRadius.dp.toPx(), Offset(size.width / 2f, top.coerceIn(0f, size.height)))
    }
  }
}
