package app.volume2;

/**
 * Coroutine body that sets the shared flag to false when not enabled. When enabled, the state is
 * left as it is.
 */
public final class ClearFlagCoroutine extends A8.j implements H8.e_2 {
    public final boolean enabled;
    public final Y.d0_2 state;

    public ClearFlagCoroutine(boolean enabled, Y.d0_2 mutableState, y8.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t8.a_2.f(obj);
        if (!this.enabled) {
            this.state.setValue(false);
        }
        return t8.z_2.a;
    }

    @Override
    public final y8.d_2 create(Object obj, y8.d_2 continuation) {
        return new ClearFlagCoroutine(this.enabled, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine is created again for the continuation and run at once; nothing suspends.
        ClearFlagCoroutine coroutine = (ClearFlagCoroutine) create((T8.w_2) obj, (y8.d_2) obj2);
        t8.z_2 unit = t8.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
