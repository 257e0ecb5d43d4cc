package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; stores the flag through ShowRingStreamTransform.
 */
suspend fun setShowRingStream(settings: AppPreferences, enabled: Boolean) {
    // If the edit fails, the stored flag keeps its old value and the exception propagates.
    settings.dataStore.edit(ShowRingStreamTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setShowRingStream]. */
class SetShowRingStreamJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  /**
   * scope is not read; the job completes once the flag is written.
   */
  override suspend fun invoke(scope: CoroutineScope) = setShowRingStream(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class ShowRingStreamTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.showRingStreamKey] = enabled
  }
}
