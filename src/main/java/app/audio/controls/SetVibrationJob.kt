package app.audio.controls

import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences

/**
 * Suspends until the edit is written; stores the flag through VibrationTransform.
 */
suspend fun setVibration(settings: AppPreferences, enabled: Boolean) {
    settings.dataStore.edit(VibrationTransform(enabled))
}
