package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; stores the flag through RingVolumeTransform.
 */
suspend fun setRingVolume(settings: AppPreferences, enabled: Boolean) {
    settings.dataStore.edit(RingVolumeTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setRingVolume]. */
class SetRingVolumeJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = setRingVolume(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class RingVolumeTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.showRingStreamKey] = enabled
  }
}
