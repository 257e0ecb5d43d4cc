package app.audio.controls

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; stores the flag through VolumeNotifyTransform.
 */
suspend fun setVolumeNotify(settings: AppPreferences, enabled: Boolean) {
    settings.dataStore.edit(VolumeNotifyTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setVolumeNotify]. */
class SetVolumeNotifyJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = setVolumeNotify(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class VolumeNotifyTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[AppPreferences.showNotificationStreamKey] = enabled
  }
}
