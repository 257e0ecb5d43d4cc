package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; writes the flag through SliderEnabledTransform in one
 * DataStore edit.
 */
suspend fun setSliderEnabled(settings: AppPreferences, enabled: Boolean) {
    settings.dataStore.edit(SliderEnabledTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setSliderEnabled]. */
class SetSliderEnabledJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = setSliderEnabled(settings, enabled)
}

/** The dim-background switch's writer: stores [enabled] as dim_background_behind_panel. */
class SliderEnabledTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.dimBackgroundBehindPanelKey] = enabled
  }
}
