package animation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.animation.core.Animatable;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.geometry.Offset;

/**
 * Gesture detector body that launches a fade-out on the captured scope.
 */
public final class GestureCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CoroutineScope scope;
    public final Animatable onGesture;
    public final float threshold;
    public final MutableState state;

    public GestureCoroutine(CoroutineScope scope, Animatable onGesture, float threshold, MutableState state, Continuation continuation) {
        // Arity 3 matches Function3: gesture scope, pointer and continuation.
        super(3, continuation);
        this.scope = scope;
        this.onGesture = onGesture;
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final Object invoke(Object gestureScope, Object pointer, Object continuation) {
        long pointerValue = ((Offset) pointer).getPackedValue();
        // Each call builds a fresh instance bound to the given continuation and runs it at once.
        return new GestureCoroutine(this.scope, this.onGesture, this.threshold, this.state, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope innerScope = this.scope;
        // The fade-out receives only onGesture, threshold and state.
        PressThumbCoroutine coro = new PressThumbCoroutine(this.onGesture, this.threshold, this.state);
        BuildersKt.launch(innerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coro);
        return Unit.INSTANCE;
    }
}
