/*
 * Ends a thumb interaction in three steps: dragging is set to false, an AnimateToTarget coroutine
 * that moves thumbSize toward restThumbPx is launched on scope, and onDone is called. The launch
 * does not wait, so onDone runs while the animation is still pending or running.
 */
package animation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.animation.core.Animatable;

public final class ResetAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final MutableState dragging;
    public final Animatable thumbSize;
    public final float restThumbPx;

    public ResetAction(CoroutineScope scope, Function0 onDone, MutableState dragging, Animatable thumbSize, float restThumbPx) {
        this.scope = scope;
        this.onDone = onDone;
        this.dragging = dragging;
        this.thumbSize = thumbSize;
        this.restThumbPx = restThumbPx;
    }

    @Override
    public final Object invoke() {
        // dragging is cleared before onDone, so onDone already sees the interaction as over.
        this.dragging.setValue(Boolean.FALSE);
        // Launches an animation of thumbSize toward restThumbPx on scope.
        AnimateToTarget coro = new AnimateToTarget(this.thumbSize, this.restThumbPx);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coro);
        // onDone runs in the same call right after the launch, not when the animation completes.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
