/*
 * Pairs an INotification with the ButtonResult attached to it.
 */
package notification.api;

import com.onesignal.notifications.INotification;

public interface NotificationResult {
    INotification getNotification();
    ButtonResult getResult();
}
