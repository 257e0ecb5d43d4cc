/*
 * Called with a boolean, granted, when notification permission changes.
 */
package notification.api;

public interface PermissionObserver {
    void onNotificationPermissionChange(boolean granted);
}
