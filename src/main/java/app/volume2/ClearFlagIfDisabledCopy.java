package app.volume2;

/**
 * Same behavior as the other clear-if-disabled body: writes false when disabled and nothing
 * otherwise.
 */
public final class ClearFlagIfDisabledCopy extends suspending.SuspendLambda implements functions.Function2 {
    public final boolean enabled;
    public final runtime.MutableState flag;

    public ClearFlagIfDisabledCopy(boolean z, runtime.MutableState mutableState, coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.flag = mutableState;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The enabled value is fixed per instance; the state object is shared with the caller.
        return new ClearFlagIfDisabledCopy(this.enabled, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearFlagIfDisabledCopy task = (ClearFlagIfDisabledCopy) create((concurrent.CoroutineScope) obj, (coroutines.Continuation) obj2);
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
        // Only clears the flag and never sets it, so enabling again must be done elsewhere.
        if (!z) {
            mutableState.setValue(Boolean.FALSE);
        }
        return core.Unit.INSTANCE;
    }
}
