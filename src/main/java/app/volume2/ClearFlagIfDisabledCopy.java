/*
 * A coroutine body that clears a Compose boolean state to false when the captured enabled value is
 * false, and does nothing when it is true. invoke creates a copy bound to the passed continuation
 * through create and runs its body once with Unit, and that body returns without suspending.
 */
package app.volume2;

public final class ClearFlagIfDisabledCopy extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState flag;

    public ClearFlagIfDisabledCopy(boolean z, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.flag = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearFlagIfDisabledCopy(this.enabled, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearFlagIfDisabledCopy task = (ClearFlagIfDisabledCopy) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        androidx.compose.runtime.MutableState mutableState = this.flag;
        // A true enabled value leaves the flag untouched, so this body can only turn the flag off,
        // never on.
        if (!z) {
            mutableState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
