package app.volume2;

/**
 * Coroutine body that sets the shared flag to false only when not enabled; enabled leaves the
 * state untouched.
 */
public final class ResetFlagCoroutine extends A8.j implements H8.e_2 {
    public final boolean enabled;
    public final Y.d0_2 state;

    public ResetFlagCoroutine(boolean enabled, Y.d0_2 mutableState, y8.d_2 continuation) {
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
        return new ResetFlagCoroutine(this.enabled, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for the continuation and its body runs straight through without
        // suspending.
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((T8.w_2) obj, (y8.d_2) obj2);
        t8.z_2 unit = t8.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
