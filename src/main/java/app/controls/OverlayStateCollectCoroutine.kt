package app.controls

import app.settings.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The overlay's session: the auto-hide timeout from the settings, and volume changes made elsewhere refresh the panel. */
class OverlayStateCollectCoroutine(private val manager: VolumeOverlayManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        p1.launch {
            manager.settingsStore.dataStore.data.map { it[AppPreferences.autoHideTimeoutKey] ?: 3000L }
                .collect { manager.autoHideTimeout.longValue = it }
        }
        manager.stateRepository.volumeDetectionManager.changes.collect { manager.refresh() }
    }
}
