package animation;

import T8.w_2;
import T8.y_2;

import Y.d0_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import v.c_2;

public final class ResetAction implements Function0 {
    public final w_2 scope;
    public final Function0 onDone;
    public final d0_2 state;
    public final c_2 animationState;
    public final float target;

    public ResetAction(w_2 scope, Function0 onDone, d0_2 state, c_2 animationState, float target) {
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
        AnimateToTarget coro = new AnimateToTarget(this.animationState, this.target, null);
        y_2.u(this.scope, null, null, coro, 3);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
