package app.ui2;

import A8.SuspendLambda;

import H8.Function0;
import H8.Function2;

import T8.CoroutineScope;

import Y.MutableState;

import t8.Unit;

import y8.Continuation;

/**
 * Runs the action only if the playing state holds true when the body runs. A state that flips
 * later has no effect on this run.
 */
public final class ConditionalAction extends SuspendLambda implements Function2 {
    public final Function0 $action;
    public final MutableState $playingState;

    public ConditionalAction(Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
        this.$playingState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance sharing the same action and state.
        return new ConditionalAction(this.$action, this.$playingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t8.a_2.f(obj);
        if (((Boolean) this.$playingState.getValue()).booleanValue()) {
            this.$action.invoke();
        }
        return Unit.a;
    }
}
