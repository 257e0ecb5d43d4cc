package app.style2;

import app.compose.MutableIntState;
import app.coroutine.Continuation;
import app.coroutine.CoroutineScope;
import app.coroutine.SuspendLambda;
import app.function.ContentFunction;
import app.result.ResultHelper;
import app.result.Unit;

/**
 * Coroutine effect that caps the stored height at maxHeight; smaller values are left unchanged.
 */
public final class ClampHeightEffect extends SuspendLambda implements ContentFunction {
    public final float maxHeight;
    public final MutableIntState heightState;

    public ClampHeightEffect(float f, MutableIntState mutableIntState,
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

    @Override // app.function.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        ClampHeightEffect clampHeightEffect = (ClampHeightEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clampHeightEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        MutableIntState mutableIntState = this.heightState;
        // Only strictly larger values are clamped, so a value equal to the maximum is kept as it
        // is.
        if (mutableIntState.getValue() > this.maxHeight) {
            mutableIntState.setValue(this.maxHeight);
        }
        return Unit.INSTANCE;
    }
}
