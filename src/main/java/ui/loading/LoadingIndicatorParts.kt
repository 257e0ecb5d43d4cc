/*
 * Compose pieces of a wave-filled volume slider: an indeterminate form with a rotating border, a
 * determinate form whose level follows drags, a fading label box and a stream name. Both slider
 * forms size themselves with sliderSize. They paint through WaveCanvasDrawer with three waves
 * offset by 0, 120 and 240, fed from level and amplitude states remembered across recompositions.
 */
package ui.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData

/** The slider's size: five track widths across, [length] dp high. */
private fun Modifier.sliderSize(style: VolumeSliderStyle, length: Float) = width((5 * style.coerceSliderWidth()).dp).height(length.dp)

/** Waves at [phase] filling the slider, with a rainbow border turning round it: nothing to set yet. */
@Composable
fun LoadingIndicatorIndeterminate(phase: Float, size: Float, progressState: VolumeSliderStyle) {
    // The rotation climbs linearly from 0 to 360 over 3000 ms, then jumps back to 0 and repeats.
    val rotation = rememberInfiniteTransition("sweep").animateFloat(0f, 360f, infiniteRepeatable(tween(3000, 0, LinearEasing), RepeatMode.Restart), "rotation")
    // Held at 0.5, since nothing in this form changes the level.
    val level = remember { mutableFloatStateOf(0.5f) }
    val amplitude = remember { mutableFloatStateOf(1f) }
    Canvas(
        Modifier.sliderSize(progressState, size)
            .drawWithContent(SweepBorderDrawer(progressState.cornerRadius.dp, 2.dp, rotation))
    ) {
        // All three waves add the caller's phase, so advancing phase moves them together.
        WaveCanvasDrawer(arrayListOf(phase, phase + 120f, phase + 240f), progressState, Color(progressState.activeTrackColor), level, amplitude)(this)
    }
}

/** Waves up to [progressValue]; a drag sets the level from the pointer's height and reports it to [onChange]. */
@Composable
fun LoadingIndicatorDeterminate(
    progressValue: Float, progressSize: Float, progressState: VolumeSliderStyle, density: Density, onChange: (Float) -> Unit,
    onDragFinished: () -> Unit,
) {
    val level = remember { mutableFloatStateOf(progressValue) }
    // Overwritten on each recomposition, so the drawn level follows progressValue from the caller
    // even after a drag changed it locally.
    level.floatValue = progressValue
    val amplitude = remember { mutableFloatStateOf(1f) }
    val drag = SliderDragHandler(density, progressSize.dp, level, 0)
    // pointerInput is keyed on onChange, so passing a new callback restarts the drag detector.
    Canvas(
        Modifier.sliderSize(progressState, progressSize).pointerInput(onChange) {
            detectDragGestures(onDragEnd = onDragFinished) { change, amount ->
                val before = level.floatValue
                drag(change, amount)
                // onChange fires only when the handler moved the level, so a drag that leaves it
                // unchanged reports nothing.
                if (level.floatValue != before) onChange(level.floatValue)
            }
        }
    ) {
        WaveCanvasDrawer(arrayListOf(0f, 120f, 240f), progressState, Color(progressState.activeTrackColor), level, amplitude)(this)
    }
}

/** [content] under the slider, [width] dp wide with [padding] round it, fading in over [durationMillis]. */
@Composable
fun LoadingIndicatorLabel(modifier: Modifier, width: Float, padding: Dp, durationMillis: Int, content: @Composable () -> Unit) {
    val alpha = remember { Animatable(0f) }
    // Keyed on Unit, so the fade runs once when the label enters composition and ignores a later
    // durationMillis.
    LaunchedEffect(Unit) { alpha.animateTo(1f, tween(durationMillis)) }
    // The box is twice width, e.g. width 40 gives 80 dp, with the padding inside that.
    Box(modifier.width((2 * width).dp).padding(padding).alpha(alpha.value)) { content() }
}

/** The stream's name in the style's icon tint. */
@Composable
fun VolumeStreamLabel(data: VolumeStreamData, style: VolumeSliderStyle) {
    Text(data.name, color = Color(style.iconTintColor))
}
