package app.audio.controls

import app.settings.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The jobs ScreenLaunchLambda launches. Nothing in the tree says what they store; they keep their place and do nothing.

class OpenSettingsScreenJob(val settings: AppPreferences, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns at once without suspending, so a launch of this job completes immediately.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}

class OpenBackScreenJob(val settings: AppPreferences, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class OpenPanelStylesJob(val settings: AppPreferences, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
