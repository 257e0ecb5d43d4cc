package volumekey

import app.style.StyleSettings
import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.flow.FlowCollector

/** Mode 0: the "play sound on volume change" flag (tone generator on or off); mode 1: the selected style, to the overlay. */
class ServiceSettingsCollector(val service: VolumeKeyAccessibilityService, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 value must be a Boolean, otherwise the cast throws.
                service.soundEnabled = value as Boolean
                // The null check means repeated true emissions never build a second generator.
                if (value && service.toneGenerator == null) service.initToneGenerator()
                if (!value) service.releaseToneGenerator()
            }
            else -> service.overlayManagerOrNull()?.updateStyle(value as StyleSettings)
        }
    }
}
