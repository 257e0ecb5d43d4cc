package notification.api;

/**
 * Pairs a notification with its ButtonResult (action id and URL).
 */
public interface NotificationResult {
    NotificationBase getNotification();
    ButtonResult getResult();
}
