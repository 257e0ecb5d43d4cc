package app.volume2;

import android.util.Log;

/**
 * Coroutine body that creates the media listener once, only when enabled and none exists yet.
 */
public final class MusicListenerCheck extends suspending.SuspendLambda implements functions.Function2 {
    public final media.MediaListener listener;
    public final functions.Function0 initializeListener;
    public final runtime.MutableState enabled;

    public MusicListenerCheck(media.MediaListener mediaListener, functions.Function0 function0, runtime.MutableState mutableState, coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = mediaListener;
        this.initializeListener = function0;
        this.enabled = mutableState;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new MusicListenerCheck(this.listener, this.initializeListener, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MusicListenerCheck task = (MusicListenerCheck) create((concurrent.CoroutineScope) obj, (coroutines.Continuation) obj2);
        core.Unit result = core.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before checking the listener.
        core.ResultHelper.throwOnFailure(obj);
        // Set up the media listener when enabled and not created yet
        if (((Boolean) this.enabled.getValue()).booleanValue() && this.listener == null) {
            Log.d("MusicCheck", "Checking listener null taking initlizing");
            // Does not assign the listener here; the check uses the value captured at creation, so
            // a rerun with the same instance calls this again.
            this.initializeListener.invoke();
        } else {
            // Also reached when disabled, so this log line appears even without a listener.
            new Integer(Log.d("MusicCheck", "listener initlized"));
        }
        return core.Unit.INSTANCE;
    }
}
