package app.volume2;

import android.content.Context;

/**
 * Coroutine body that reloads the ringer mode state when the trigger check passes.
 */
public final class LoadRingerModeIfEnabled extends suspending.SuspendLambda implements functions.Function2 {
    public final Context context;
    public final runtime.MutableState trigger;
    public final runtime.MutableState ringerMode;

    public LoadRingerModeIfEnabled(Context context, runtime.MutableState mutableState, runtime.MutableState mutableState2, coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.trigger = mutableState;
        this.ringerMode = mutableState2;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The copy keeps the same context and state objects as the source.
        return new LoadRingerModeIfEnabled(this.context, this.trigger, this.ringerMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRingerModeIfEnabled task = (LoadRingerModeIfEnabled) create((concurrent.CoroutineScope) obj, (coroutines.Continuation) obj2);
        core.Unit result = core.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before reading the ringer mode.
        core.ResultHelper.throwOnFailure(obj);
        if (checks.RingerModeCheck.isSet(this.trigger)) {
            // Overwrites the state with the value read now, even if unchanged.
            this.ringerMode.setValue(soundui.ComposeUtils.readRingerMode(this.context));
        }
        return core.Unit.INSTANCE;
    }
}
