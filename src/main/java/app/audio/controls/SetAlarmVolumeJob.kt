package app.audio.controls

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; stores the flag through AlarmVolumeTransform.
 */
suspend fun setAlarmVolume(settings: AppPreferences, enabled: Boolean) {
        settings.dataStore.edit(AlarmVolumeTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setAlarmVolume]. */
class SetAlarmVolumeJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setAlarmVolume(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class AlarmVolumeTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppPreferences.showAlarmStreamKey] = enabled
    }
}
