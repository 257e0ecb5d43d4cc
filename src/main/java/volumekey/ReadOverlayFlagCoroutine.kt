package volumekey

import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.flow.first

/**
 * Returns only the current value; later changes are not observed.
 */
suspend fun readOverlayFlag(service: VolumeKeyAccessibilityService): Boolean =
    service.overlayPreferences.overlayFlag.first()
