package app.volume2;

import android.content.Context;

import app.util.ComposeUtils;

/**
 * Coroutine body that refreshes the stored sound mode from the context when enabled, then notifies
 * the caller.
 */
public final class ContextStateSync extends A8.j implements H8.e_2 {
    public final boolean enabled;
    public final Context context;
    public final H8.a_2 onSynced;
    public final Y.d0_2 stateHolder;

    public ContextStateSync(boolean enabled, Context context, H8.a_2 onSynced, Y.d0_2 stateHolder, y8.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
        this.onSynced = onSynced;
        this.stateHolder = stateHolder;
    }

    @Override
    public final y8.d_2 create(Object obj, y8.d_2 continuation) {
        return new ContextStateSync(this.enabled, this.context, this.onSynced, this.stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t8.a_2.f(obj);
        // When disabled, nothing is read or written and onSynced is not called.
        if (this.enabled) {
            SoundMode soundMode = ComposeUtils.readSoundMode(this.context);
            // The state is written before onSynced runs, so the callback already sees the new
            // mode.
            this.stateHolder.setValue(soundMode);
            this.onSynced.invoke();
        }
        return t8.z_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance for the given continuation and runs the body straight
        // through with no suspension point.
        ContextStateSync sync = (ContextStateSync) create((T8.w_2) obj, (y8.d_2) obj2);
        t8.z_2 unit = t8.z_2.a;
        sync.invokeSuspend(unit);
        return unit;
    }
}
