package app.audio.controls

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the edit is written; stores the flag through ShowCallStreamTransform.
 */
suspend fun setShowCallStream(settings: AppPreferences, enabled: Boolean) {
        // If the edit fails, the stored flag keeps its old value and the exception propagates.
        settings.dataStore.edit(ShowCallStreamTransform(enabled))
}

/** Launched by [ToggleSettingLambda]: writes the flag through [setShowCallStream]. */
class SetShowCallStreamJob(val settings: AppPreferences, val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is not read; the job completes once the flag is written.
     */
    override suspend fun invoke(scope: CoroutineScope) = setShowCallStream(settings, enabled)
}

/** Stores [enabled] under its key in one DataStore edit. */
class ShowCallStreamTransform(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppPreferences.showCallStreamKey] = enabled
    }
}
