package app.controls

import state.FlagState
import state.StateHolder
import app.theme.VolumeStreamState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VolumeCallback(
    private val owner: VolumeOverlayManager,
    private val scope: CoroutineScope,
    private val settings: FlagState,
    private val timeoutState: StateHolder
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
