/*
 * A coroutine body that refreshes a Compose ringer-mode state from the device's current sound
 * mode, gated by a second Compose state. create copies the context and both states into a new
 * instance for the given continuation, and invoke runs that instance's body once with Unit. The
 * body never suspends.
 */
package app.volume2;

import app.util.SoundModeUtils;
import android.content.Context;

public final class LoadRingerModeIfEnabled extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final androidx.compose.runtime.MutableState trigger;
    public final androidx.compose.runtime.MutableState ringerMode;

    public LoadRingerModeIfEnabled(Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.trigger = mutableState;
        this.ringerMode = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadRingerModeIfEnabled(this.context, this.trigger, this.ringerMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRingerModeIfEnabled task = (LoadRingerModeIfEnabled) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The ringer mode state is written only when SoundModeUtils.isEnabled accepts the trigger
        // state; otherwise it keeps whatever value it held before.
        if (SoundModeUtils.isEnabled(this.trigger)) {
            this.ringerMode.setValue(SoundModeUtils.readSoundMode(this.context));
        }
        return kotlin.Unit.INSTANCE;
    }
}
