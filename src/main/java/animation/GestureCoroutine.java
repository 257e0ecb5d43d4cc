/*
 * Acts as the press block of a tap detector. Each call builds a fresh instance with the captured
 * scope, thumbSize, pressedThumbPx and dragging, then runs its body at once. The body launches a
 * PressThumbCoroutine on the captured scope and returns Unit without waiting for it, so the
 * detector goes on while the thumb animates.
 */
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
 * Gesture detector body that launches the thumb press on the captured scope.
 */
public final class GestureCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CoroutineScope scope;
    public final Animatable thumbSize;
    public final float pressedThumbPx;
    public final MutableState dragging;

    /**
     * The arity 3 passed to SuspendLambda matches the three arguments of the Function3 invoke
     * below.
     */
    public GestureCoroutine(CoroutineScope scope, Animatable thumbSize, float pressedThumbPx, MutableState dragging, Continuation continuation) {
        super(3, continuation);
        this.scope = scope;
        this.thumbSize = thumbSize;
        this.pressedThumbPx = pressedThumbPx;
        this.dragging = dragging;
    }

    @Override
    public final Object invoke(Object gestureScope, Object pointer, Object continuation) {
        long pointerValue = ((Offset) pointer).getPackedValue();
        // A new instance per press gives each press its own continuation; invokeSuspend is then
        // called directly instead of being scheduled.
        return new GestureCoroutine(this.scope, this.thumbSize, this.pressedThumbPx, this.dragging, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds a failure it is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope innerScope = this.scope;
        // The thumb press receives only thumbSize, pressedThumbPx and dragging.
        PressThumbCoroutine coro = new PressThumbCoroutine(this.thumbSize, this.pressedThumbPx, this.dragging);
        // With DEFAULT start the press coroutine is scheduled at once on innerScope. Its lifetime
        // follows that scope, not this gesture call.
        BuildersKt.launch(innerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coro);
        return Unit.INSTANCE;
    }
}
