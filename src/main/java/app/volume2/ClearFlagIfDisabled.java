/*
 * A coroutine body that, when run, sets the given Compose state to false if the captured enabled
 * value is false and otherwise leaves it unchanged. create copies both captured values into a
 * fresh instance tied to a new continuation, and invoke builds that instance and runs its
 * invokeSuspend once with Unit. The body never suspends, so it finishes in that single call.
 */
package app.volume2;

public final class ClearFlagIfDisabled extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState flag;

    public ClearFlagIfDisabled(boolean z, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.flag = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearFlagIfDisabled(this.enabled, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearFlagIfDisabled task = (ClearFlagIfDisabled) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        androidx.compose.runtime.MutableState mutableState = this.flag;
        if (!z) {
            mutableState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
