/*
 * Coroutine body that refreshes a Compose state holder with the device's current sound mode, read
 * through SoundModeUtils.readSoundMode, but only while another MutableState passes
 * SoundModeUtils.isEnabled. It has no suspension point, so invoke runs it to completion on the
 * calling thread before returning.
 */
package app.volume2;

import android.content.Context;

import app.util.SoundModeUtils;

public final class ContextStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final androidx.compose.runtime.MutableState checkState;
    public final androidx.compose.runtime.MutableState stateHolder;

    public ContextStateCoroutine(Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.checkState = mutableState;
        this.stateHolder = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextStateCoroutine coroutine = (ContextStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The state object itself is passed to isEnabled, so the check is made each time the body
        // runs rather than once at construction. When the check fails, stateHolder keeps its
        // previous value.
        if (SoundModeUtils.isEnabled(this.checkState)) {
            RingerMode soundMode = SoundModeUtils.readSoundMode(this.context);
            this.stateHolder.setValue(soundMode);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the three captured references into a new instance that is bound to the given
        // continuation.
        return new ContextStateCoroutine(this.context, this.checkState, this.stateHolder, continuation);
    }
}
