package app.lifecycle;

import android.app.Activity;
import android.content.Context;

import y8.d_2;

/**
 * waitUntilActivityReady and waitUntilSystemConditionsAvailable take a d_2 completion and return
 * Object rather than a typed result.
 */
public interface AppLifecycle {
    EntryState getEntryState();

    void setEntryState(EntryState entryState);

    boolean isInForeground();

    Context getAppContext();

    void removeActivityLifecycleHandler(ActivityLifecycleHandler handler);

    void removeApplicationLifecycleHandler(ApplicationLifecycleHandler handler);

    void addActivityLifecycleHandler(ActivityLifecycleHandler handler);

    void addApplicationLifecycleHandler(ApplicationLifecycleHandler handler);

    Object waitUntilActivityReady(d_2 completion);

    Object waitUntilSystemConditionsAvailable(d_2 completion);

    Activity getCurrent();
}
