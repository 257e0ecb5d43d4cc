package app.audio.controls

import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences

/**
 * Suspends until the edit is written; writes the flag through SliderEnabledTransform in one
 * DataStore edit.
 */
suspend fun setSliderEnabled(settings: AppPreferences, enabled: Boolean) {
    settings.dataStore.edit(SliderEnabledTransform(enabled))
}
