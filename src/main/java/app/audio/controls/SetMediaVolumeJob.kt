package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; stores the flag through MediaVolumeTransform.
 */
suspend fun setMediaVolume(settings: AppPreferences, enabled: Boolean) {
    settings.dataStore.edit(MediaVolumeTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setMediaVolume]. */
class SetMediaVolumeJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = setMediaVolume(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class MediaVolumeTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.showMediaStreamKey] = enabled
  }
}
