package app.audio.controls

import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences

/**
 * Suspends until the edit is written; stores the flag through MediaVolumeTransform.
 */
suspend fun setMediaVolume(settings: AppPreferences, enabled: Boolean) {
    settings.dataStore.edit(MediaVolumeTransform(enabled))
}
