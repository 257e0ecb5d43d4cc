package volumekey

import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.flow.first

/**
 * Reads only the current soundOnVolumeChangeFlag once; the tone generator is initialised only when sound is
 * enabled.
 */
suspend fun loadSoundSetting(service: VolumeKeyAccessibilityService) {
    // first() suspends until the DataStore emits once, then stops collecting.
    service.soundEnabled = service.overlayPreferences.soundOnVolumeChangeFlag.first()
    // When sound is off, no tone generator is created here.
    if (service.soundEnabled) {
        service.initToneGenerator()
    }
}

/** The service's call: `LoadSoundSettingCoroutine(service, null).run()`. */
class LoadSoundSettingCoroutine(val service: VolumeKeyAccessibilityService, val cont: Any?) {
    suspend fun run() = loadSoundSetting(service)
}
