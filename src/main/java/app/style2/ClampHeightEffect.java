package app.style2;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine effect that caps the stored height at maxHeight; smaller values are left unchanged.
 */
public final class ClampHeightEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float maxHeight;
    public final MutableFloatState heightState;

    public ClampHeightEffect(float f, MutableFloatState mutableIntState,
                             Continuation continuation) {
        super(2, continuation);
        this.maxHeight = f;
        this.heightState = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance that shares the same state and limit.
        return new ClampHeightEffect(this.maxHeight, this.heightState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ClampHeightEffect clampHeightEffect = (ClampHeightEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clampHeightEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableFloatState mutableIntState = this.heightState;
        // Only strictly larger values are clamped, so a value equal to the maximum is kept as it
        // is.
        if (mutableIntState.getFloatValue() > this.maxHeight) {
            mutableIntState.setFloatValue(this.maxHeight);
        }
        return Unit.INSTANCE;
    }
}
