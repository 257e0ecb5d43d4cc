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
    public final MutableState state;
    public final Animatable animationState;
    public final float target;

    public ResetAction(CoroutineScope scope, Function0 onDone, MutableState state, Animatable animationState, float target) {
        this.scope = scope;
        this.onDone = onDone;
        this.state = state;
        this.animationState = animationState;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // State is cleared before the animation is launched and before onDone runs.
        this.state.setValue(Boolean.FALSE);
        // Launches an animation of animationState toward target on scope.
        AnimateToTarget coro = new AnimateToTarget(this.animationState, this.target);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coro);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
