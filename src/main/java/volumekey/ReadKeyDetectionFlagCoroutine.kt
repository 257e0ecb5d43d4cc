/*
 * Reads the volume-key detection flag from the service's overlay preferences, suspending until
 * that flow emits its first value.
 */
package volumekey

import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.flow.first

suspend fun readKeyDetectionFlag(service: VolumeKeyAccessibilityService): Boolean =
    service.overlayPreferences.volumeKeyDetectionFlag.first()

/** The service's call: `ReadKeyDetectionFlagCoroutine(service, null).run()`. */
class ReadKeyDetectionFlagCoroutine(val service: VolumeKeyAccessibilityService, val cont: Any?) {
    suspend fun run(): Boolean = readKeyDetectionFlag(service)
}
