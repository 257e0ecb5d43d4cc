/*
 * Handles one volume key press: shows or re-animates the overlay, restarts its auto-hide timer,
 * steps the volume once, then launches the hold-to-repeat loop. With an uninitialized manager the
 * panel stays hidden, but auto-hide and the volume step still run. An exception in that first part
 * is logged and ends the call, so no repeat starts.
 */
package volumekey

import android.util.Log
import android.view.KeyEvent
import app.controls.OverlayVisibilityCoroutine
import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

fun CoroutineScope.handleVolumeKeyEvent(
    event: KeyEvent,
    service: VolumeKeyAccessibilityService,
    up: Boolean
) {
    try {
        Log.d("VolumeKeyAccessibility", "Launching coroutine to handle volume key")
        val manager = service.volumeOverlayManager
        if (manager.isInitialized) {
            if (!manager.isOverlayAttached) {
                CoroutineScope(Dispatchers.Main).launch(block = OverlayVisibilityCoroutine(manager))
            } else {
                manager.animateIn()
            }
        } else {
            Log.w("VolumeOverlayManager", "Cannot show panel - manager not initialized")
        }
        Log.d("VolumeKeyAccessibility", "Triggered overlay display for volume key")
        val manager2 = service.volumeOverlayManager
        manager2.restartAutoHide()
        VolumeKeyAccessibilityService.adjustVolume(service, up)
    } catch (e: Exception) {
        Log.e("VolumeKeyAccessibility", "Error handling volume key event", e)
        return
    }
    try {
        // Launched on the receiver scope, so the repeat is a child and run() returns only when the
        // loop ends, once lastKeyCode is null or differs from this key; the job is kept on the
        // service.
        val job = launch { delayedVolumeHandle(event, service, up) }
        service.repeatJob = job
    } catch (e2: Exception) {
        Log.e("VolumeKeyAccessibility", "Error handling volume key event", e2)
    }
}

/** The service's call: `VolumeKeyEventCoroutine(event, service, null, up).run()`; the repeat runs as its child. */
class VolumeKeyEventCoroutine(val event: KeyEvent, val service: VolumeKeyAccessibilityService, val cont: Any?, val up: Boolean) {
    suspend fun run() = coroutineScope { handleVolumeKeyEvent(event, service, up) }
}
