/*
 * Reads the first value of six boolean settings in a fixed order and sums the true ones, so the
 * result ranges from 0 to 6.
 */
package app.controls

import kotlinx.coroutines.flow.first

// Counts how many of the six setting flags are currently true
class ShownStreamCounter(private val owner: VolumeOverlayManager) {
    suspend fun count(): Int {
        var count = 0
        // Each first() suspends until its flow emits, so the reads run one after another rather
        // than in parallel.
        if (this.owner.settingsStore.getSettingFlow9().first()) {
            count = 0 + 1
        }
        if (this.owner.settingsStore.getSettingFlow10().first()) {
            count++
        }
        if (this.owner.settingsStore.getSettingFlow11().first()) {
            count++
        }
        if (this.owner.settingsStore.getSettingFlow12().first()) {
            count++
        }
        if (this.owner.settingsStore.getSettingFlow13().first()) {
            count++
        }
        if (this.owner.settingsStore.getSettingFlow14().first()) {
            // The last flag adds its one on return; e.g. with only flags 9 and 14 true, the result
            // is 1 + 1 = 2.
            return count + 1
        }
        return count
    }
}
