/*
 * Defines notification management: adding and removing click, foreground-lifecycle and permission
 * listeners, clearing all notifications or removing them by id or group, and reading or requesting
 * permission. requestPermission takes a Continuation as its last argument, the JVM form of a
 * Kotlin suspend function. addPermissionObserver, getPermission and requestPermission declare no
 * checked exceptions.
 */
package notification.api;

import kotlin.coroutines.Continuation;

public interface NotificationManager2 {
    void addClickListener(ClickListener listener) throws Exception;
    void addForegroundLifecycleListener(ForegroundListener listener) throws Exception;
    void addPermissionObserver(PermissionObserver observer);
    void clearAllNotifications() throws Exception;
    boolean getCanRequestPermission() throws Exception;
    boolean getPermission();
    void removeClickListener(ClickListener listener) throws Exception;
    void removeForegroundLifecycleListener(ForegroundListener listener) throws Exception;
    void removeGroupedNotifications(String id) throws Exception;
    void removeNotification(int id) throws Exception;
    void removePermissionObserver(PermissionObserver observer) throws Exception;
    Object requestPermission(boolean fallbackToSettings, Continuation callback);
}
