/*
 * A coroutine body that, step for step like LoadRingerModeIfEnabled, copies the sound mode read
 * through the context into a Compose ringer-mode state when the trigger state permits. invoke
 * creates a fresh instance for the continuation via create and runs its body once with Unit
 * without suspending.
 */
package app.volume2;

import app.util.SoundModeUtils;
import android.content.Context;


public final class LoadRingerModeState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final androidx.compose.runtime.MutableState trigger;
    public final androidx.compose.runtime.MutableState ringerMode;

    public LoadRingerModeState(Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.trigger = mutableState;
        this.ringerMode = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadRingerModeState(this.context, this.trigger, this.ringerMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRingerModeState task = (LoadRingerModeState) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Reload the current ringer mode when the trigger state allows it
        if (SoundModeUtils.isEnabled(this.trigger)) {
            // Writing to the Compose state lets any composition that reads ringerMode, such as the
            // sound mode icon, pick up the new value; when the trigger check fails nothing is
            // written.
            this.ringerMode.setValue(SoundModeUtils.readSoundMode(this.context));
        }
        return kotlin.Unit.INSTANCE;
    }
}
