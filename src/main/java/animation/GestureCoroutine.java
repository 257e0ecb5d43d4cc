package animation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import T8.w_2;
import T8.y_2;

import Y.d0_2;

import kotlin.ResultKt;
import kotlin.Unit;

import v.c_2;

import kotlin.coroutines.Continuation;

import q0.b_2;

/**
 * Gesture detector body that launches a fade-out on the captured scope.
 */
public final class GestureCoroutine extends SuspendLambda implements Function3 {
    public final w_2 scope;
    public final c_2 onGesture;
    public final float threshold;
    public final d0_2 state;

    public GestureCoroutine(w_2 scope, c_2 onGesture, float threshold, d0_2 state, Continuation continuation) {
        // Arity 3 matches Function3: gesture scope, pointer and continuation.
        super(3, continuation);
        this.scope = scope;
        this.onGesture = onGesture;
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final Object invoke(Object gestureScope, Object pointer, Object continuation) {
        long pointerValue = ((b_2) pointer).a;
        // Each call builds a fresh instance bound to the given continuation and runs it at once.
        return new GestureCoroutine(this.scope, this.onGesture, this.threshold, this.state, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        w_2 innerScope = this.scope;
        // The fade-out receives only onGesture, threshold and state.
        FadeOutCoroutine coro = new FadeOutCoroutine(this.onGesture, this.threshold, this.state, null);
        y_2.u(innerScope, null, null, coro, 3);
        return Unit.INSTANCE;
    }
}
