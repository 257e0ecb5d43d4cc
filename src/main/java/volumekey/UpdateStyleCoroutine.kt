/*
 * Feeds each style repository emission to a ServiceSettingsCollector built with 1, the collector
 * class the preference flow uses with 0.
 */
package volumekey

import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService

suspend fun updateStyle(service: VolumeKeyAccessibilityService) {
    service.styleRepository.flow.collect(ServiceSettingsCollector(service, 1))
}

/** The service's call: `UpdateStyleCoroutine(service, null).run()`. */
class UpdateStyleCoroutine(val service: VolumeKeyAccessibilityService, val cont: Any?) {
    suspend fun run() = updateStyle(service)
}
