package app.volume2;

/**
 * Coroutine body that sets the shared flag to false only when not enabled; enabled leaves the
 * state untouched.
 */
public final class ResetFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;

    public ResetFlagCoroutine(boolean enabled, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.enabled) {
            this.state.setValue(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetFlagCoroutine(this.enabled, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for the continuation and its body runs straight through without
        // suspending.
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
