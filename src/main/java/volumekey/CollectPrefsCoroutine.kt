/*
 * Collects the sound-on-volume-change preference flow into a ServiceSettingsCollector built with
 * 0, suspending while that flow runs; the class only wraps this call for the service.
 */
package volumekey

import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService

suspend fun collectPrefs(service: VolumeKeyAccessibilityService) {
    service.overlayPreferences.soundOnVolumeChangeFlag.collect(
        ServiceSettingsCollector(service, 0)
    )
}

/** The service's call: `CollectPrefsCoroutine(service, null).run()`. */
class CollectPrefsCoroutine(val service: VolumeKeyAccessibilityService, val cont: Any?) {
    suspend fun run() = collectPrefs(service)
}
