package volumekey

import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.flow.first

/**
 * Reads only the current consumeFlag once; the tone generator is initialised only when sound is
 * enabled.
 */
suspend fun loadOverlayState(service: VolumeKeyAccessibilityService) {
    val result = service.overlayPreferences.consumeFlag.first()
    service.soundEnabled = result
    if (service.soundEnabled) {
        service.initToneGenerator()
    }
}
