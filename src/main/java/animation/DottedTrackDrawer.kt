package animation

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import kotlin.math.roundToInt

/**
 * Draws a vertical track: dots from the top down to the fill level, then a rounded bar up from the
 * bottom. thumbSize gives the bar width and level the filled fraction of the height.
 */
class DottedTrackDrawer(
    val thumbSize: Animatable<Float, AnimationVector1D>,
    val level: Animatable<Float, AnimationVector1D>,
    val dotSize: Float,
    val dotGap: Float,
    val trackColor: Long,
    val fillColor: Long,
) : (DrawScope) -> Unit {

    /**
     * Both animatables are read during the draw, so changes to their values redraw the track.
     */
    override fun invoke(drawScope: DrawScope) {
        val centerX = drawScope.size.width / 2f

        val barWidth = (thumbSize.value as Number).toFloat()
        val fillFraction = (level.value as Number).toFloat()

        // Example: height 100 and level 0.3 put the bar top at y 70 with a bar height of 30, which
        // ends at the bottom. Level is not clamped, so a value above 1 starts the bar above the
        // top.
        val trackEndY = (1f - fillFraction) * drawScope.size.height
        val fillEndY = drawScope.size.height * fillFraction

        val dotRadius = dotSize / 2f
        val segmentLength = dotSize + dotGap
        val totalLength = drawScope.size.height
        // Example: height 100, dot size 4, gap 6 gives segment length 10 and 11 dots, centred at y
        // 2, 12, and so on.
        val segments = (totalLength / segmentLength).roundToInt() + 1

        // Draw the dots above the fill level
        for (i in 0 until segments) {
            // Dot centres step by segment length, starting at dotRadius, so the first dot touches
            // the top edge.
            val segmentStart = i * segmentLength + dotRadius
            // A dot is drawn only if its centre sits more than a quarter stroke above the bar top,
            // so dots do not overlap the bar.
            if (!(segmentStart >= trackEndY - dotRadius * 0.5f)) {
                val center = Offset(centerX, segmentStart)
                drawScope.drawCircle(Color(trackColor.toULong()), dotRadius, center)
                // An inner dot at 70% radius and half the track alpha is drawn over the outer one.
                drawScope.drawCircle(
                    Color(trackColor.toULong()).copy(Color(trackColor.toULong()).alpha * 0.5f),
                    dotRadius * 0.7f,
                    center
                )
            }
        }

        // Draw the filled bar below the fill level
        if (fillFraction > 0f) {
            val halfWidth = barWidth / 2f
            // The bar is centred on the track, e.g. width 12 at centre 50 spans x 44 to 56.
            val topLeft = Offset(centerX - halfWidth, trackEndY)
            val barSize = Size(barWidth, fillEndY)
            // A corner radius of half the width on both axes fully rounds the bar's ends.
            val cornerRadius = CornerRadius(halfWidth, halfWidth)
            // Full alpha and no colour filter. The Long is read as Color's packed bits.
            drawScope.drawRoundRect(Color(fillColor.toULong()), topLeft, barSize, cornerRadius, Fill, 1.0f, null)
        }
    }
}
