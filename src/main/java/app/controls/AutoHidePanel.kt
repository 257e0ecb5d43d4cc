/*
 * Waits out the timeout while the panel is visible and the music-active flag is false. After the
 * wait, it hides the overlay only if no interaction was recorded during that time.
 */
package app.controls

import androidx.compose.runtime.LongState
import androidx.compose.runtime.State
import state.InteractionTime
import android.util.Log
import kotlinx.coroutines.delay

class AutoHidePanel(
    private val owner: VolumeOverlayManager,
    private val isVisible: State<Boolean>,
    private val timeoutState: LongState,
    private val lastInteraction: InteractionTime
) {
    suspend fun run() {
        if (PanelScreen.isTrue(this.isVisible)) {
             if (!owner.getMusicActiveState().value) {
                 delay(timeoutState.value)

                 // Check again if inactive (simple timeout check)
                 if (System.currentTimeMillis() - lastInteraction.lastTime() >= timeoutState.value) {
                     Log.d("AutoHide", "Hiding panel after timeout")
                     owner.getMusicActiveState().value = false
                     owner.hideOverlay()
                 }
             }
        }
    }
}
