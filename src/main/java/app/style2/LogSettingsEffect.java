/*
 * Coroutine body that writes the settings state to the verbose log under the tag Style Setting
 * each time it runs. invoke creates a copy bound to the given continuation and runs invokeSuspend
 * straight away. Nothing suspends, so Unit is returned.
 */
package app.style2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import android.util.Log;

public final class LogSettingsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState settingsState;

    public LogSettingsEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.settingsState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogSettingsEffect(this.settingsState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LogSettingsEffect logSettingsEffect = (LogSettingsEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logSettingsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result.
        ResultKt.throwOnFailure(obj);
        // String.valueOf turns a null state value into the text null instead of throwing.
        Log.v("Style Setting", String.valueOf(this.settingsState.getValue()));
        return Unit.INSTANCE;
    }
}
