package app.style2;

import app.compose.MutableState;
import app.coroutine.Continuation;
import app.coroutine.CoroutineScope;
import app.coroutine.SuspendLambda;
import app.function.ContentFunction;
import app.result.ResultHelper;
import app.result.Unit;

import android.util.Log;

/**
 * Coroutine effect that logs the service flag under the tag "Service".
 */
public final class ServiceLogEffect extends SuspendLambda implements ContentFunction {
    public final MutableState serviceState;

    public ServiceLogEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.serviceState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceLogEffect(this.serviceState, continuation);
    }

    @Override // app.function.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        ServiceLogEffect serviceLogEffect = (ServiceLogEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serviceLogEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        // Unboxing throws if the state holds null instead of a Boolean.
        Log.v("Service", String.valueOf(((Boolean) this.serviceState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
