/*
 * Draw callback that paints one wave layer per entry in phases, clipped to a rounded rectangle,
 * with the crests at the height that level sets. Layers are drawn in list order, so later layers
 * cover earlier ones. Earlier layers are fainter and swing wider. The last layer gets a vertical
 * light-to-dark gradient and, above a small fill, a thin white line along its crest. The phases,
 * level and amplitude are read on each draw, so changing them outside animates the waves. An empty
 * phases list draws nothing.
 */
package ui.loading

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp
import app.style.VolumeSliderStyle
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draws layered waves that fill the slider up to its current level.
 */
class WaveCanvasDrawer(
    val phases: ArrayList<Float>,
    val style: VolumeSliderStyle,
    val color: Color,
    val level: MutableFloatState,
    val amplitude: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {

        val fillProgress = level.floatValue
        val uiScale = amplitude.value
        // The style's corner radius is scaled by 1.5 and used as a pixel value for the clip.
        val cornerRadius = style.cornerRadius * 1.5f

        val canvasWidth = canvas.size.width
        val canvasHeight = canvas.size.height

        // Base wave height is 3dp in pixels times the amplitude state, so an amplitude of 0
        // flattens every layer.
        val currentAmplitude = with(canvas) { 3.dp.toPx() } * uiScale

        val clipShape = Path()

        // Top edge of the filled area
        val mainY = (1f - fillProgress) * canvasHeight

        // Everything drawn below is clipped to this rounded outline, which also trims the parts of
        // the last layer that reach past the bottom edge.
        clipShape.addRoundRect(
            RoundRect(
                rect = Rect(Offset.Zero, canvas.size),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )
        )

        canvas.clipPath(clipShape) {

            // With three phases, layerProgress is 1/3, 2/3 and 1. That gives alphas of about 0.43,
            // 0.72 and 1.0, and amplitudes of 1.2, 1.1 and 1.0 times the base, so back layers are
            // paler and taller.
            phases.forEachIndexed { index, phase ->

                val layerProgress =
                    (index + 1) / phases.size.toFloat()

                val alpha =
                    0.15f + (layerProgress * 0.85f)

                val layerColor = color.copy(alpha = alpha)

                val layerAmplitude =
                    currentAmplitude * (1f + (1f - layerProgress) * 0.3f)

                val wave = Path()

                // The last layer's baseline is 2% lower than mainY: at level 0.25 on a 400px
                // canvas, mainY is 300 and this layer sits at 306.
                if (index == phases.lastIndex) {

                    // The top layer sits slightly lower and reaches below the bottom edge
                    val waveTop = mainY * 1.02f

                    wave.moveTo(0f, canvasHeight)
                    wave.lineTo(0f, waveTop)

                    // Samples every 2px across the width. The sine turns the phase from degrees
                    // into radians and adds 1.8 full cycles over the width, so at x = canvasWidth
                    // the argument is 3.6π past the phase.
                    for (step in 0..canvasWidth.toInt() step 2) {

                        val x = step.toFloat()

                        val frequency =
                            x / canvasWidth

                        val y =
                            sin((phase * PI / 180 + 2 * (frequency * 1.8f) * PI).toFloat()) *
                                layerAmplitude + waveTop

                        wave.lineTo(x, y)
                    }

                    wave.lineTo(canvasWidth, canvasHeight * 1.02f)
                    wave.close()

                } else {

                    wave.moveTo(0f, canvasHeight)
                    // Earlier layers use the same curve shape at mainY itself and differ only in
                    // phase, amplitude and alpha.
                    wave.lineTo(0f, mainY)

                    for (step in 0..canvasWidth.toInt() step 2) {

                        val x = step.toFloat()

                        val frequency =
                            x / canvasWidth

                        val y =
                            sin((phase * PI / 180 + 2 * (frequency * 1.8f) * PI).toFloat()) *
                                layerAmplitude + mainY

                        wave.lineTo(x, y)
                    }

                    wave.lineTo(canvasWidth, canvasHeight)
                    wave.close()

                }

                if (index != phases.lastIndex) {

                    canvas.drawPath(
                        path = wave,
                        color = layerColor
                    )

                } else {

                    // Lighter moves each channel a quarter of the way toward 1 and darker scales
                    // it to 80%, so a red of 0.4 becomes 0.55 and 0.32. Both keep the alpha of
                    // color.
                    val lighter = color.copy(
                        red = ((1f - color.red) * 0.25f + color.red).coerceIn(0f, 1f),
                        green = ((1f - color.green) * 0.25f + color.green).coerceIn(0f, 1f),
                        blue = ((1f - color.blue) * 0.25f + color.blue).coerceIn(0f, 1f)
                    )

                    val darker = color.copy(
                        red = (color.red * 0.8f).coerceIn(0f, 1f),
                        green = (color.green * 0.8f).coerceIn(0f, 1f),
                        blue = (color.blue * 0.8f).coerceIn(0f, 1f)
                    )

                    // The gradient runs from the fill line to the bottom, so the light end sits at
                    // the crest.
                    canvas.drawPath(
                        path = wave,
                        brush = Brush.verticalGradient(
                            colors = listOf(lighter, darker),
                            startY = mainY,
                            endY = canvasHeight
                        )
                    )

                    // The highlight is left out when the fill is 5% or less.
                    if (fillProgress > 0.05f) {

                        // Thin highlight along the surface of the top wave
                        val highlight = Path()
                        val highlightY = mainY * 1.02f

                        highlight.moveTo(0f, highlightY)

                        for (step in 0..canvasWidth.toInt() step 4) {

                            val x = step.toFloat()

                            val frequency =
                                x / canvasWidth

                            val y =
                                sin((phase * PI / 180 + 2 * (frequency * 1.8f) * PI).toFloat()) *
                                    layerAmplitude + highlightY

                            // The first sample moves instead of drawing a line, so the path stays
                            // open and the Stroke draws it only as a line.
                            if (step == 0) {
                                highlight.moveTo(x, y)
                            } else {
                                highlight.lineTo(x, y)
                            }
                        }

                        canvas.drawPath(
                            path = highlight,
                            color = Color.White.copy(alpha = 0.25f),
                            style = Stroke(width = 1.dp.toPx())
                        )

                    }

                }

            }

        }

    }

}
