package volumekey

import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.flow.first

/**
 * Reads only the current consumeFlag once; the tone generator is initialised only when sound is
 * enabled.
 */
suspend fun loadOverlayState(service: VolumeKeyAccessibilityService) {
    service.soundEnabled = service.overlayPreferences.consumeFlag.first()
    if (service.soundEnabled) {
        service.initToneGenerator()
    }
}

/** The service's call: `LoadOverlayStateCoroutine(service, null).run()`. */
class LoadOverlayStateCoroutine(val service: VolumeKeyAccessibilityService, val cont: Any?) {
    suspend fun run() = loadOverlayState(service)
}
