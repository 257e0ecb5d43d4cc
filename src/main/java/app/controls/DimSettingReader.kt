/*
 * Suspends until one stored boolean setting flow emits, then returns that first value.
 */
package app.controls

import kotlinx.coroutines.flow.first

class DimSettingReader(private val owner: VolumeOverlayManager) {
    suspend fun read(): Boolean {
        return this.owner.settingsStore.getSettingFlow18().first()
    }
}
