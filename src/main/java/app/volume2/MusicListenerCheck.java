/*
 * A coroutine body that logs whether the captured media listener exists and, when the enabled
 * state is true and the listener is null, calls the initialization action. create copies the
 * listener, action and state into an instance for the given continuation, and invoke runs it once
 * with Unit; the body does not suspend.
 */
package app.volume2;

import android.util.Log;

public final class MusicListenerCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.media.MediaListener listener;
    public final kotlin.jvm.functions.Function0 initializeListener;
    public final androidx.compose.runtime.MutableState enabled;

    public MusicListenerCheck(app.media.MediaListener mediaListener, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        // The listener is captured when the body is built, so the null check sees that moment, not
        // any later assignment made by initializeListener.
        this.listener = mediaListener;
        this.initializeListener = function0;
        this.enabled = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MusicListenerCheck(this.listener, this.initializeListener, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MusicListenerCheck task = (MusicListenerCheck) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Set up the media listener when enabled and not created yet
        if (((Boolean) this.enabled.getValue()).booleanValue() && this.listener == null) {
            Log.d("MusicCheck", "Checking listener null taking initlizing");
            // Each run that sees an enabled state and a null captured listener calls the action
            // again.
            this.initializeListener.invoke();
        } else {
            new Integer(Log.d("MusicCheck", "listener initlized"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
