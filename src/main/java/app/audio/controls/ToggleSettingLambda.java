package app.audio.controls;

import app.settings.AppPreferences;

import common.Unit;

import coroutines.CoroutineHelpers;
import coroutines.CoroutineScope;

import functions.ValueCallback;

/**
 * Turns one setting change into a background job that writes to the preferences.
 */
public final class ToggleSettingLambda implements ValueCallback {
    public final int kind;
    public final CoroutineScope scope;
    public final AppPreferences preferences;

    public ToggleSettingLambda(int kind, AppPreferences preferences, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind launches its job in the given scope and returns right away, without waiting
        // for the write. Rapid changes start separate jobs, with no ordering between them.
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 5 and 7 onward expect a Boolean value. Any other type throws
                // ClassCastException.
                boolean enabled = ((Boolean) value).booleanValue();
                SetVibrationJob setVibrationJob = new SetVibrationJob(this.preferences, enabled, null);
                // The 3 is the default mask for the two nulls before it, so the default context
                // and start mode are used.
                CoroutineHelpers.launchJob(this.scope, null, null, setVibrationJob, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetVolumeNotifyJob setVolumeNotifyJob = new SetVolumeNotifyJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setVolumeNotifyJob, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetMediaVolumeJob setMediaVolumeJob = new SetMediaVolumeJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setMediaVolumeJob, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetRingVolumeJob setRingVolumeJob = new SetRingVolumeJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setRingVolumeJob, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetAlarmVolumeJob setAlarmVolumeJob = new SetAlarmVolumeJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setAlarmVolumeJob, 3);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetCallVolumeJob setCallVolumeJob = new SetCallVolumeJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setCallVolumeJob, 3);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 is the only one that takes a Float. Passing a Boolean here throws
                // ClassCastException.
                DelayedAction delayedAction = new DelayedAction(this.preferences, ((Float) value).floatValue(), null);
                CoroutineHelpers.launchJob(this.scope, null, null, delayedAction, 3);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetSliderEnabledJob setSliderEnabledJob = new SetSliderEnabledJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setSliderEnabledJob, 3);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetHapticFeedbackJob setHapticFeedbackJob = new SetHapticFeedbackJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setHapticFeedbackJob, 3);
                return Unit.INSTANCE;
            }
            case 9: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetSoundFeedbackJob setSoundFeedbackJob = new SetSoundFeedbackJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setSoundFeedbackJob, 3);
                return Unit.INSTANCE;
            }
            // Any kind above 9, and any negative kind, falls through to the Bluetooth volume
            // setting.
            default: {
                boolean enabled = ((Boolean) value).booleanValue();
                SetBluetoothVolumeJob setBluetoothVolumeJob = new SetBluetoothVolumeJob(this.preferences, enabled, null);
                CoroutineHelpers.launchJob(this.scope, null, null, setBluetoothVolumeJob, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
