package animation

import drawing.DrawScope
import drawing.FillStyle

import graphics.Colors

import motion.Animatable

import numbers.MathUtils

/**
 * Draws a vertical track: dots from the top down to the fill level, then a rounded bar up from the
 * bottom. startProgress gives the bar width and endProgress the filled fraction of the height.
 */
class DashedBorderDrawer(
    val startProgress: Animatable,
    val endProgress: Animatable,
    val strokeWidth: Float,
    val gap: Float,
    val trackColor: Long,
    val fillColor: Long,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The size packs the width in the high 32 bits and the height in the low 32 bits
        val centerX = Float.fromBits((drawScope.size shr 32).toInt()) / 2f

        val barWidth = (startProgress.value as Number).toFloat()
        val fillFraction = (endProgress.value as Number).toFloat()

        val trackEndY = (1f - fillFraction) * Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt())
        val fillEndY = Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt()) * fillFraction

        val dotRadius = strokeWidth / 2f
        val segmentLength = strokeWidth + gap
        val totalLength = Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt())
        // Example: height 100, stroke 4, gap 6 gives segment length 10 and 11 dots, centred at y
        // 2, 12, and so on.
        val segments = MathUtils.roundToInt(totalLength / segmentLength) + 1

        // Draw the dots above the fill level
        for (i in 0 until segments) {
            val segmentStart = i * segmentLength + dotRadius
            // A dot is drawn only if its centre sits more than a quarter stroke above the bar top,
            // so dots do not overlap the bar.
            if (!(segmentStart >= trackEndY - dotRadius * 0.5f)) {
                val center = (centerX.toRawBits().toLong() shl 32) or (segmentStart.toRawBits().toLong() and 0xFFFFFFFFL)
                drawScope.drawCircle(trackColor, dotRadius, center)
                // An inner dot at 70% radius and half the track alpha is drawn over the outer one.
                drawScope.drawCircle(
                    Colors.copy(trackColor, Colors.alpha(trackColor) * 0.5f),
                    dotRadius * 0.7f,
                    center
                )
            }
        }

        // Draw the filled bar below the fill level
        if (fillFraction > 0f) {
            val halfWidth = barWidth / 2f
            val topLeft = ((centerX - halfWidth).toRawBits().toLong() shl 32) or (trackEndY.toRawBits().toLong() and 0xFFFFFFFFL)
            val barSize = (barWidth.toRawBits().toLong() shl 32) or (fillEndY.toRawBits().toLong() and 0xFFFFFFFFL)
            // A corner radius of half the width on both axes fully rounds the bar's ends.
            val cornerRadius = (halfWidth.toRawBits().toLong() shl 32) or (halfWidth.toRawBits().toLong() and 0xFFFFFFFFL)
            drawScope.drawRoundRect(fillColor, topLeft, barSize, cornerRadius, FillStyle.INSTANCE, 1.0f, null, 3)
        }
    }
}
