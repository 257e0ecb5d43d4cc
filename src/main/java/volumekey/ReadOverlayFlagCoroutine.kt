package volumekey

import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.flow.first

/**
 * Returns only the current value; later changes are not observed.
 */
suspend fun readOverlayFlag(service: VolumeKeyAccessibilityService): Boolean =
    service.overlayPreferences.overlayFlag.first()

/** The service's call: `ReadOverlayFlagCoroutine(service, null).run()`. */
class ReadOverlayFlagCoroutine(val service: VolumeKeyAccessibilityService, val cont: Any?) {
    suspend fun run(): Boolean = readOverlayFlag(service)
}
