package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; stores the flag through ShowNotificationStreamTransform.
 */
suspend fun setShowNotificationStream(settings: AppPreferences, enabled: Boolean) {
    // If the edit fails, the stored flag keeps its old value and the exception propagates to the
    // launcher.
    settings.dataStore.edit(ShowNotificationStreamTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setShowNotificationStream]. */
class SetShowNotificationStreamJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  /**
   * scope is not read; the job completes once the flag is written.
   */
  override suspend fun invoke(scope: CoroutineScope) = setShowNotificationStream(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class ShowNotificationStreamTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.showNotificationStreamKey] = enabled
  }
}
