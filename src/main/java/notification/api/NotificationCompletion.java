/*
 * Gives access to a notification and offers preventDefault with and without a boolean.
 */
package notification.api;

public interface NotificationCompletion {
    OSNotification getNotification();
    void preventDefault();
    void preventDefault(boolean value);
}
