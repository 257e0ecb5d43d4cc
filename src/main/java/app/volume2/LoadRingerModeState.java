package app.volume2;

import android.content.Context;

import com.google.android.gms.internal.measurement.X1_2;

/**
 * Coroutine body that refreshes the ringer mode state from the system when the trigger allows it.
 */
public final class LoadRingerModeState extends suspending.SuspendLambda implements functions.Function2 {
    public final Context context;
    public final runtime.MutableState trigger;
    public final runtime.MutableState ringerMode;

    public LoadRingerModeState(Context context, runtime.MutableState mutableState, runtime.MutableState mutableState2, coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.trigger = mutableState;
        this.ringerMode = mutableState2;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The copy shares the same state objects, so writes reach the caller's state.
        return new LoadRingerModeState(this.context, this.trigger, this.ringerMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRingerModeState task = (LoadRingerModeState) create((concurrent.CoroutineScope) obj, (coroutines.Continuation) obj2);
        core.Unit result = core.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before reading anything.
        core.ResultHelper.throwOnFailure(obj);
        // Reload the current ringer mode when the trigger state allows it
        if (X1_2.c(this.trigger)) {
            // Writes a fresh value each time, even when it matches the current one.
            this.ringerMode.setValue(soundui.ComposeUtils.readRingerMode(this.context));
        }
        return core.Unit.INSTANCE;
    }
}
