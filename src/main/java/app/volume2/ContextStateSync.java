/*
 * Coroutine body that, when its enabled flag is true, reads the current sound mode from the
 * Context, stores it in a Compose state holder, and then calls the onSynced callback. When the
 * flag is false it does nothing, not even the callback. It never suspends, so invoke completes all
 * of this before returning.
 */
package app.volume2;

import android.content.Context;

import app.util.SoundModeUtils;

public final class ContextStateSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Context context;
    public final kotlin.jvm.functions.Function0 onSynced;
    public final androidx.compose.runtime.MutableState stateHolder;

    public ContextStateSync(boolean enabled, Context context, kotlin.jvm.functions.Function0 onSynced, androidx.compose.runtime.MutableState stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
        this.onSynced = onSynced;
        this.stateHolder = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContextStateSync(this.enabled, this.context, this.onSynced, this.stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            RingerMode soundMode = SoundModeUtils.readSoundMode(this.context);
            // The new mode is written before onSynced runs, so the callback can already read it
            // from stateHolder.
            this.stateHolder.setValue(soundMode);
            this.onSynced.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Create supplies a fresh instance that carries the same flag, context, callback and
        // holder, and its body then runs at once.
        ContextStateSync sync = (ContextStateSync) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }
}
