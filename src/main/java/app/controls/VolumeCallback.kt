@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.controls

import androidx.compose.runtime.LongState
import androidx.compose.runtime.State
import app.theme.VolumeStreamState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VolumeCallback(
    private val owner: VolumeOverlayManager,
    private val scope: CoroutineScope,
    private val settings: State<Boolean>,
    private val timeoutState: LongState
) : (VolumeStreamState, Float) -> Unit {
    override fun invoke(stream: VolumeStreamState, fraction: Float) {
        // Recording the time first keeps a pending auto-hide from closing the panel
        // mid-adjustment.
        owner.lastActivityTime.updateTime(System.currentTimeMillis())
        PanelScreen.restartAutoHide(owner, scope, settings, timeoutState)

        val streamType = stream.type
        // The fraction is scaled to the stream's range, e.g. 0.5 with a max of 15 gives 7.5,
        // truncated to 7.
        val clamped = fraction * stream.maxLevel.toInt()
        owner.stateRepository.setVolume(streamType, clamped.toInt())
    }
}

// Dragging moves the slider value by the vertical drag distance relative to the slider height
class SliderDragCallback(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val source: PointerInputScope,
    private val scope: CoroutineScope,
    private val onValueChange: (Float) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Lower 32 bits hold the y component of the drag and the height of the size
        val dragY = Float.fromBits((dragAmount.packedValue and 0xffffffffL).toInt())
        // Packed size keeps height in the low 32 bits as an integer.
        val height = ((source as PointerInputScope).size.packedValue and 0xffffffffL).toInt()
        // Dragging down by the full height lowers the value by 1.0; the result is kept between 0
        // and 1.
        val target = ((animatable.value as Number).toFloat() - dragY / height).coerceIn(0.0f, 1.0f)
        // The snap and the callback both run in the coroutine, so the listener sees the value
        // after it is applied.
        scope.launch {
            animatable.snapTo(target)
            onValueChange(target)
        }
    }
}
