/*
 * Coroutine body that runs once when launched and lowers the float state to maxSpacing if the
 * state is above it. invoke builds a fresh copy tied to the given continuation and calls
 * invokeSuspend directly. That call never suspends, so the caller always gets Unit back.
 */
package app.style2;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine effect that caps the stored height at maxSpacing; smaller values are left unchanged.
 */
public final class ClampSpacingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float maxSpacing;
    public final MutableFloatState spacingState;

    public ClampSpacingEffect(float f, MutableFloatState mutableIntState,
                             Continuation continuation) {
        super(2, continuation);
        this.maxSpacing = f;
        this.spacingState = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClampSpacingEffect(this.maxSpacing, this.spacingState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ClampSpacingEffect clampHeightEffect = (ClampSpacingEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clampHeightEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableFloatState mutableIntState = this.spacingState;
        // The comparison is strict. With maxSpacing 16, a value of 24 becomes 16, while 16 or 10
        // stays as it is. A NaN state compares false and is left alone.
        if (mutableIntState.getFloatValue() > this.maxSpacing) {
            mutableIntState.setFloatValue(this.maxSpacing);
        }
        return Unit.INSTANCE;
    }
}
