/*
 * Handles a volume change from the panel as a (stream, fraction) callback. It records the current
 * time as activity, restarts auto-hide with the same visibility and timeout states, and then
 * stores the new level.
 */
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
    private val isVisible: State<Boolean>,
    private val timeoutState: LongState
) : (VolumeStreamState, Float) -> Unit {
    override fun invoke(stream: VolumeStreamState, fraction: Float) {
        owner.lastActivityTime.updateTime(System.currentTimeMillis())
        PanelScreen.restartAutoHide(owner, scope, isVisible, timeoutState)

        val streamType = stream.type
        // The fraction is scaled by the stream's maximum; e.g. 0.5 with a maximum of 15 gives 7.5,
        // which toInt truncates to 7.
        val clamped = fraction * stream.maxLevel.toInt()
        owner.stateRepository.setVolume(streamType, clamped.toInt())
    }
}
