package volumekey

import android.view.KeyEvent
import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.delay

suspend fun delayedVolumeHandle(
    event: KeyEvent,
    service: VolumeKeyAccessibilityService,
    up: Boolean
) {
    // A 500 ms hold before repeating lets a quick tap adjust only once.
    delay(500L)
    // Keep stepping the volume while the same key is still held down
    while (true) {
        val lastKey = service.lastKeyCode
        val keyCode = event.keyCode
        // Stops as soon as the last key changes or is cleared, so a release ends repeating.
        if (lastKey == null || lastKey != keyCode) break
        VolumeKeyAccessibilityService.adjustVolume(service, up)
        // While held, the volume steps every 100 ms.
        delay(100L)
    }
}
