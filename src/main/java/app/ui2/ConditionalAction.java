/*
 * A suspend lambda run in a CoroutineScope that calls the captured action once, and only if the
 * captured state holds true at that moment. invoke makes a fresh instance with the same captures
 * and runs its body at once with Unit, so it returns without suspending. Any failure passed in is
 * rethrown before the state is checked.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ConditionalAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;
    public final MutableState $playingState;

    public ConditionalAction(Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
        this.$playingState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalAction(this.$action, this.$playingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the lambda was created, so a change made
        // in between is seen here.
        if (((Boolean) this.$playingState.getValue()).booleanValue()) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
