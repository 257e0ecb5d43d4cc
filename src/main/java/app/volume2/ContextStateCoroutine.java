package app.volume2;

import android.content.Context;

import app.util.ComposeUtils;

/**
 * Refreshes the stored sound mode from the context, but only while the flag in checkState is set.
 */
public final class ContextStateCoroutine extends A8.j implements H8.e_2 {
    public final Context context;
    public final Y.d0_2 checkState;
    public final Y.d0_2 stateHolder;

    public ContextStateCoroutine(Context context, Y.d0_2 mutableState, Y.d0_2 mutableState2, y8.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.checkState = mutableState;
        this.stateHolder = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextStateCoroutine coroutine = (ContextStateCoroutine) create((T8.w_2) obj, (y8.d_2) obj2);
        t8.z_2 unit = t8.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t8.a_2.f(obj);
        // The check reads the state when the body runs, not when the coroutine is built.
        if (app.slider.TrailingIcon.isEnabled(this.checkState)) {
            SoundMode soundMode = ComposeUtils.readSoundMode(this.context);
            // When the check is false, the previous mode stays in stateHolder.
            this.stateHolder.setValue(soundMode);
        }
        return t8.z_2.a;
    }

    @Override
    public final y8.d_2 create(Object obj, y8.d_2 continuation) {
        return new ContextStateCoroutine(this.context, this.checkState, this.stateHolder, continuation);
    }
}
