package app.audio.controls

import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences

/**
 * Suspends until the edit is written; stores the flag through RingVolumeTransform.
 */
suspend fun setRingVolume(settings: AppPreferences, enabled: Boolean) {
    settings.dataStore.edit(RingVolumeTransform(enabled))
}
