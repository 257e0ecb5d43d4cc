/*
 * Coroutine body that logs the boolean service state at verbose level under the tag Service.
 * invoke makes a copy tied to the supplied continuation and calls invokeSuspend at once, which
 * returns Unit without suspending.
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

public final class ServiceLogEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState serviceState;

    public ServiceLogEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.serviceState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceLogEffect(this.serviceState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ServiceLogEffect serviceLogEffect = (ServiceLogEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serviceLogEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state must hold a non-null Boolean, because the cast and unboxing throw otherwise;
        // true is written as the text true.
        Log.v("Service", String.valueOf(((Boolean) this.serviceState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
