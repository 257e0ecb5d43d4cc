/*
 * Callback for drawing with content: it paints the wrapped content, then strokes a rounded
 * rectangle over it with a rainbow sweep gradient centered on the drawing area. The starting hue
 * is read from rotationHolder on every draw, so animating that state turns the colors around the
 * border.
 */
package ui.loading

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws the content and a rounded rainbow sweep-gradient border around it.
 */
class SweepBorderDrawer(
    val radius: Dp,
    val strokeWidth: Dp,
    val rotationHolder: State<Float>
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) = with(drawScope) {

        // The content is drawn first so the border stroke lands on top of it.
        drawContent()

        val angle = rotationHolder.value

        // Seven stops set 60 degrees apart in hue, with the first and last the same so the sweep
        // closes without a seam. For angle 330 the hues are 330, 30, 90, 150, 210, 270 and 330.
        // The first and last stops use angle without the modulo, so angle itself must stay in the
        // 0..360 range that Color.hsv accepts.
        val sweepGradient =
            Brush.sweepGradient(
                colors =
                    listOf(
                        Color.hsv(
                            hue = angle,
                            saturation = 1f,
                            value = 1f
                        ),
                        Color.hsv(
                            hue = ((angle) + 60) % 360,
                            saturation = 1f,
                            value = 1f
                        ),
                        Color.hsv(
                            hue = ((angle) + 120) % 360,
                            saturation = 1f,
                            value = 1f
                        ),
                        Color.hsv(
                            hue = ((angle) + 180) % 360,
                            saturation = 1f,
                            value = 1f
                        ),
                        Color.hsv(
                            hue = ((angle) + 240) % 360,
                            saturation = 1f,
                            value = 1f
                        ),
                        Color.hsv(
                            hue = ((angle) + 300) % 360,
                            saturation = 1f,
                            value = 1f
                        ),
                        Color.hsv(
                            hue = angle,
                            saturation = 1f,
                            value = 1f
                        )
                    ),
                center = center
            )

        // The stroke is centered on the rectangle's edge, so half of its width falls outside the
        // drawing bounds.
        drawRoundRect(
            brush = sweepGradient,
            size = size,
            cornerRadius = CornerRadius(radius.toPx()),
            style = Stroke(width = strokeWidth.toPx())
        )

    }

}
