package app.audio.controls;

import app.settings.AppPreferences;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

/**
 * Turns one setting change into a background job that writes to the preferences.
 */
public final class ToggleSettingLambda implements Function1<Object, Unit> {
    public final int kind;
    public final CoroutineScope scope;
    public final AppPreferences preferences;

    public ToggleSettingLambda(int kind, AppPreferences preferences, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.preferences = preferences;
    }

    @Override
    public final Unit invoke(Object value) {
        // Every kind launches its job in the given scope and returns right away, without waiting
        // for the write. Rapid changes start separate jobs, with no ordering between them.
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 5 and 7 onward expect a Boolean value. Any other type throws
                // ClassCastException.
                boolean enabled = ((Boolean) value).booleanValue();
                SetVibrationJob setVibrationJob = new SetVibrationJob(this.preferences, enabled, null);
                // The empty context and default start mode are the defaults of launch.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setVibrationJob);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetVolumeNotifyJob setVolumeNotifyJob = new SetVolumeNotifyJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setVolumeNotifyJob);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetMediaVolumeJob setMediaVolumeJob = new SetMediaVolumeJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setMediaVolumeJob);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetRingVolumeJob setRingVolumeJob = new SetRingVolumeJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setRingVolumeJob);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetAlarmVolumeJob setAlarmVolumeJob = new SetAlarmVolumeJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setAlarmVolumeJob);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetCallVolumeJob setCallVolumeJob = new SetCallVolumeJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setCallVolumeJob);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 is the only one that takes a Float. Passing a Boolean here throws
                // ClassCastException.
                DelayedAction delayedAction = new DelayedAction(this.preferences, ((Float) value).floatValue(), null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedAction);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetSliderEnabledJob setSliderEnabledJob = new SetSliderEnabledJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setSliderEnabledJob);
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
            // Any kind above 9, and any negative kind, falls through to the Bluetooth volume
            // setting.
            default: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetBluetoothVolumeJob setBluetoothVolumeJob = new SetBluetoothVolumeJob(this.preferences, enabled, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setBluetoothVolumeJob);
                return Unit.INSTANCE;
            }
        }
    }
}
