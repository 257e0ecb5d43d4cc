package app.volume2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.style.VolumeStreamData
import kotlin.jvm.internal.Ref

/**
 * The vertical card slider's input (VolumeCardContent): variant 0 taps, any other drags. A pointer at height y stores
 * y (the track's unfilled part) in [heightState] and reports the level 1 - y / height; a drag's end runs [onDragEnd].
 */
class SliderGestureHandler(
    val onVolumeChange: (Float) -> Unit, val heightState: MutableState<Dp>, val onDragEnd: () -> Unit, val variant: Int,
) : PointerInputEventHandler {
    /**
     * This overload takes onDragEnd before heightState. Their different types keep the two
     * constructors apart, so either argument order builds the same handler.
     */
    constructor(onVolumeChange: (Float) -> Unit, onDragEnd: () -> Unit, heightState: MutableState<Dp>, variant: Int) :
        this(onVolumeChange, heightState, onDragEnd, variant)

    private fun PointerInputScope.moveTo(y: Float) {
        // Clamping keeps the level in 0..1 when a drag leaves the track. With a 200 px height, y =
        // 50 reports 0.75, and y = -30 is clamped to 0 and reports 1.
        val clamped = y.coerceIn(0f, size.height.toFloat())
        heightState.value = clamped.toDp()
        onVolumeChange(1f - clamped / size.height)
    }

    override suspend fun PointerInputScope.invoke() {
        if (variant == 0) {
            // A tap moves the level but never calls onDragEnd.
            detectTapGestures { moveTo(it.y) }
        } else {
            // Only the absolute pointer position counts and the drag amount is ignored, so the
            // level jumps to the finger.
            detectVerticalDragGestures(onDragEnd = onDragEnd) { change, _ -> moveTo(change.position.y) }
        }
    }
}

/**
 * The vertical card slider's thumb: a [thumbSize] circle of [sliderColor] where the fill ends ([heightState] above the
 * bottom), holding [data]'s icon in [containerColor] ([colors] when that is the card's muted colour).
 */
class SliderThumbContent(
    val thumbSize: Dp, val containerColor: Color, val data: VolumeStreamData, val colors: Ref.LongRef, val sliderColor: Color,
    val heightState: MutableState<Dp>, val variant: Int,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) = with(scope) {
        // Centres the thumb on the fill edge: maxHeight 200 dp, height 50 dp and thumb 40 dp give
        // top 130 dp, within 0..160. The floor of 0 keeps the range valid when the box is shorter
        // than the thumb, since coerceIn throws if max is below min.
        val top = (maxHeight - heightState.value - thumbSize / 2).coerceIn(0.dp, (maxHeight - thumbSize).coerceAtLeast(0.dp))
        Box(
            Modifier.align(Alignment.TopCenter).offset(y = top).size(thumbSize).clip(CircleShape).background(sliderColor),
            contentAlignment = Alignment.Center,
        ) {
            // colors.element is read as a packed Color value; 0 means unset and falls back to
            // containerColor.
            Icon(data.icon, data.name, Modifier.size(thumbSize * 0.6f), if (colors.element != 0L) Color(colors.element.toULong()) else containerColor)
        }
    }
}
