/*
 * Coroutine body that writes false into a Compose MutableState when its enabled flag is false and
 * leaves the state untouched otherwise. It never suspends, so it always runs to completion in a
 * single pass.
 */
package app.volume2;

public final class ClearFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;

    public ClearFlagCoroutine(boolean enabled, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result, and does so before the state
        // is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.enabled) {
            this.state.setValue(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearFlagCoroutine(this.enabled, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and then runs that instance's body
        // directly, with Unit as the resumed value.
        ClearFlagCoroutine coroutine = (ClearFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
