package app.volume2;

/**
 * Coroutine body that clears the flag to false when disabled and leaves it unchanged when enabled.
 */
public final class ClearFlagIfDisabled extends suspending.SuspendLambda implements functions.Function2 {
    public final boolean enabled;
    public final runtime.MutableState flag;

    public ClearFlagIfDisabled(boolean z, runtime.MutableState mutableState, coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.flag = mutableState;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // Captures the enabled value at creation, so a later change needs a new instance.
        return new ClearFlagIfDisabled(this.enabled, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearFlagIfDisabled task = (ClearFlagIfDisabled) create((concurrent.CoroutineScope) obj, (coroutines.Continuation) obj2);
        core.Unit result = core.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before touching the flag.
        core.ResultHelper.throwOnFailure(obj);
        boolean z = this.enabled;
        runtime.MutableState mutableState = this.flag;
        // Only ever writes false, never sets the flag back to true.
        if (!z) {
            mutableState.setValue(Boolean.FALSE);
        }
        return core.Unit.INSTANCE;
    }
}
