/*
 * A value-change callback that saves one preference, picked by the kind given at construction, by
 * launching a job in the coroutine scope. Kinds 0 to 5 and the default case start a
 * SetShow...StreamJob for one stream, kind 6 starts SetSensitivityJob with a Float, and kinds 7 to
 * 9 start the dim background, haptic feedback and sound feedback jobs. invoke unboxes the value,
 * builds a new job with the preferences and that value, launches it, and returns at once without
 * waiting.
 */
package app.audio.controls;

import app.settings.AppPreferences;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

/**
 * Typed as a Function1 from Object to Unit so one class can serve both the Boolean and the Float
 * callbacks.
 */
public final class ToggleSettingLambda implements Function1<Object, Unit> {
    public final int kind;
    public final CoroutineScope scope;
    public final AppPreferences preferences;

    /**
     * The preferences and scope are shared by every call; each call only adds its own value.
     */
    public ToggleSettingLambda(int kind, AppPreferences preferences, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.preferences = preferences;
    }

    /**
     * The value arrives untyped. Every kind but 6 expects a Boolean and kind 6 expects a Float,
     * and a null or wrongly typed value throws before any job is launched.
     */
    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 0: {
                boolean enabled = ((Boolean) value).booleanValue();
                // A new job object is built on each call, so two quick toggles launch two
                // independent jobs; nothing here waits for them or orders them.
                SetShowSystemStreamJob setShowSystemStreamJob = new SetShowSystemStreamJob(this.preferences, enabled, null);
                // The empty context and default start mode are the defaults of launch.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setShowSystemStreamJob);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetShowNotificationStreamJob setShowNotificationStreamJob = new SetShowNotificationStreamJob(this.preferences, enabled, null);
                // As in kind 0, the launched Job is discarded, so the toggle cannot be cancelled
                // from here; cancelling the scope cancels it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setShowNotificationStreamJob);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetShowMediaStreamJob setShowMediaStreamJob = new SetShowMediaStreamJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setShowMediaStreamJob);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetShowRingStreamJob setShowRingStreamJob = new SetShowRingStreamJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setShowRingStreamJob);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetShowAlarmStreamJob setShowAlarmStreamJob = new SetShowAlarmStreamJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setShowAlarmStreamJob);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetShowCallStreamJob setShowCallStreamJob = new SetShowCallStreamJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setShowCallStreamJob);
                return Unit.INSTANCE;
            }
            case 6: {
                // The only kind that reads a Float: for 0.75f, the unboxed 0.75 goes straight into
                // the job with no range check here.
                SetSensitivityJob setSensitivityJob = new SetSensitivityJob(this.preferences, ((Float) value).floatValue(), null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setSensitivityJob);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean enabled = ((Boolean) value).booleanValue();
                // Kinds 7 to 9 follow the same Boolean pattern as the stream kinds, but start
                // other jobs.
                SetDimBackgroundJob setDimBackgroundJob = new SetDimBackgroundJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setDimBackgroundJob);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetHapticFeedbackJob setHapticFeedbackJob = new SetHapticFeedbackJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setHapticFeedbackJob);
                return Unit.INSTANCE;
            }
            case 9: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetSoundFeedbackJob setSoundFeedbackJob = new SetSoundFeedbackJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setSoundFeedbackJob);
                return Unit.INSTANCE;
            }
            // Any kind above 9, and any negative kind, falls through to the Bluetooth stream
            // setting.
            default: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetShowBluetoothStreamJob setShowBluetoothStreamJob = new SetShowBluetoothStreamJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setShowBluetoothStreamJob);
                return Unit.INSTANCE;
            }
        }
    }
}
