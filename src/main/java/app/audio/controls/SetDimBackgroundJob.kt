package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; writes the flag through DimBackgroundTransform in one
 * DataStore edit.
 */
suspend fun setDimBackground(settings: AppPreferences, enabled: Boolean) {
    // edit applies the transform atomically; if it throws, nothing is written and the exception
    // reaches the caller.
    settings.dataStore.edit(DimBackgroundTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setDimBackground]. */
class SetDimBackgroundJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  /**
   * scope is not read; the job completes when the write does.
   */
  override suspend fun invoke(scope: CoroutineScope) = setDimBackground(settings, enabled)
}

/** The dim-background switch's writer: stores [enabled] as dim_background_behind_panel. */
class DimBackgroundTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.dimBackgroundBehindPanelKey] = enabled
  }
}
