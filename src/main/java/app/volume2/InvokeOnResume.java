package app.volume2;

/**
 * Coroutine body that runs the given action once when launched, with no suspension.
 */
public final class InvokeOnResume extends suspending.SuspendLambda implements functions.Function2 {
    public final functions.Function0 action;

    public InvokeOnResume(functions.Function0 function0, coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new InvokeOnResume(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy at once and always returns Unit, as nothing here suspends.
        InvokeOnResume newContent = (InvokeOnResume) create((concurrent.CoroutineScope) obj, (coroutines.Continuation) obj2);
        core.Unit result = core.Unit.INSTANCE;
        newContent.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure before running the action.
        core.ResultHelper.throwOnFailure(obj);
        this.action.invoke();
        return core.Unit.INSTANCE;
    }
}
