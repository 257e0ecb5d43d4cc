/*
 * Persists the sound-feedback flag. The job's invoke calls setSoundFeedback, which passes a
 * SoundFeedbackTransform to DataStore's edit. The transform then writes the Boolean under
 * playSoundOnVolumeChangeKey.
 */
package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun setSoundFeedback(settings: AppPreferences, enabled: Boolean) {
    // DataStore's edit suspends until the transform has run and the new preferences are persisted,
    // so callers resume only after the write.
    settings.dataStore.edit(SoundFeedbackTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setSoundFeedback]. */
class SetSoundFeedbackJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = setSoundFeedback(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class SoundFeedbackTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.playSoundOnVolumeChangeKey] = enabled
  }
}
