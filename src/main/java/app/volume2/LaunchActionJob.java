/*
 * A coroutine body that calls the captured no-argument action once each time it runs. invoke
 * rebuilds the body with the given continuation through create and executes it at once with Unit;
 * nothing here suspends, so the action finishes before invoke returns.
 */
package app.volume2;

public final class LaunchActionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;

    public LaunchActionJob(kotlin.jvm.functions.Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LaunchActionJob(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchActionJob newContent = (LaunchActionJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        newContent.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // An exception from the action is not caught here and passes out of the coroutine body.
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
