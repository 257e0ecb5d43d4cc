/*
 * A click callback that starts one preference job in the given coroutine scope. Kind 0 starts
 * OpenSettingsScreenJob, kind 1 OpenBackScreenJob, and any other kind OpenPanelStylesJob. invoke
 * returns as soon as the job is launched, without waiting for it.
 */
package app.audio.controls;

import app.settings.AppPreferences;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

public final class ScreenLaunchLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final AppPreferences preferences;

    public ScreenLaunchLambda(int kind, AppPreferences preferences, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OpenSettingsScreenJob openSettingsScreenJob = new OpenSettingsScreenJob(this.preferences, null);
                // The returned Job is dropped, so the caller cannot cancel or await it; cancelling
                // the scope still stops it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, openSettingsScreenJob);
                return Unit.INSTANCE;
            case 1:
                OpenBackScreenJob openBackScreenJob = new OpenBackScreenJob(this.preferences, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, openBackScreenJob);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1, negative ones included, lands here.
                OpenPanelStylesJob openPanelStylesJob = new OpenPanelStylesJob(this.preferences, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, openPanelStylesJob);
                return Unit.INSTANCE;
        }
    }
}
