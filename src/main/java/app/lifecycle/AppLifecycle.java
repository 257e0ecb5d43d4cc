/*
 * Contract for tracking the app's lifecycle: it exposes the entry state, foreground status, app
 * context and current activity, lets callers add and remove activity and application lifecycle
 * handlers, and offers suspend waits for a ready activity and for system conditions.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;

import com.onesignal.core.internal.application.AppEntryAction;
import com.onesignal.core.internal.application.IActivityLifecycleHandler;
import com.onesignal.core.internal.application.IApplicationLifecycleHandler;

import kotlin.coroutines.Continuation;

public interface AppLifecycle {
    AppEntryAction getEntryState();

    void setEntryState(AppEntryAction entryState);

    boolean isInForeground();

    Context getAppContext();

    void removeActivityLifecycleHandler(IActivityLifecycleHandler handler);

    void removeApplicationLifecycleHandler(IApplicationLifecycleHandler handler);

    void addActivityLifecycleHandler(IActivityLifecycleHandler handler);

    void addApplicationLifecycleHandler(IApplicationLifecycleHandler handler);

    /**
     * Suspend style: takes the caller's continuation and may return a suspension marker instead of
     * a value.
     */
    Object waitUntilActivityReady(Continuation completion);

    Object waitUntilSystemConditionsAvailable(Continuation completion);

    Activity getCurrent();
}
