/*
 * Saves the Bluetooth-stream switch. The job class launches one DataStore edit, and the transform
 * class sets the flag inside it.
 */
package app.audio.controls

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by [ToggleSettingLambda] for any kind above 9: stores the Bluetooth stream flag. */
class SetShowBluetoothStreamJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until DataStore has written the edit.
        settings.dataStore.edit(ShowBluetoothStreamTransform(enabled))
    }
}

/** Stores [enabled] as show_bluetooth_stream. */
class ShowBluetoothStreamTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The key is built here from its name rather than taken from AppPreferences, so readers
        // must use the same name, show_bluetooth_stream, with a Boolean type.
        preferences[booleanPreferencesKey("show_bluetooth_stream")] = enabled
    }
}
