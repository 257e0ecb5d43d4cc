/*
 * Stores the sensitivity setting as a job that ToggleSettingLambda can launch, made of one
 * DataStore edit.
 */
package app.audio.controls

import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by [ToggleSettingLambda] kind 6: stores the volume change sensitivity. */
class SetSensitivityJob(val settings: AppPreferences, val value: Float, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The job is one DataStore edit and suspends until the value is written.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        settings.dataStore.edit { it[AppPreferences.volumeChangeSensitivityKey] = value }
    }
}
