/*
 * Persists the haptic-feedback flag. The job's invoke calls setHapticFeedback, which passes a
 * HapticFeedbackTransform to DataStore's edit. The transform then writes the Boolean under
 * hapticFeedbackEnabledKey.
 */
package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun setHapticFeedback(settings: AppPreferences, enabled: Boolean) {
    // DataStore's edit suspends until the transform has run and the new preferences are persisted,
    // so callers resume only after the write.
    settings.dataStore.edit(HapticFeedbackTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setHapticFeedback]. */
class SetHapticFeedbackJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = setHapticFeedback(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class HapticFeedbackTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.hapticFeedbackEnabledKey] = enabled
  }
}
