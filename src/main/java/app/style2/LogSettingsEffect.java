package app.style2;

import app.compose.MutableState;
import app.coroutine.Continuation;
import app.coroutine.CoroutineScope;
import app.coroutine.SuspendLambda;
import app.function.ContentFunction;
import app.result.ResultHelper;
import app.result.Unit;
import app.style.StyleSettings;

import android.util.Log;

/**
 * Coroutine effect that logs the current style settings once at verbose level under the tag "Style
 * Setting".
 */
public final class LogSettingsEffect extends SuspendLambda implements ContentFunction {
    public final MutableState settingsState;

    public LogSettingsEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.settingsState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogSettingsEffect(this.settingsState, continuation);
    }

    @Override // app.function.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is made for each run, so one effect object can be launched repeatedly.
        LogSettingsEffect logSettingsEffect = (LogSettingsEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logSettingsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        // String.valueOf prints "null" rather than throwing when the state holds no settings.
        Log.v("Style Setting", String.valueOf((StyleSettings) this.settingsState.getValue()));
        return Unit.INSTANCE;
    }
}
