package notification.api;

import android.content.Context;

/**
 * Carries the Android Context and notification data; preventDefault also has a boolean overload.
 */
public interface NotificationEvent {
    Context getContext();
    NotificationData getNotification();
    void preventDefault();
    void preventDefault(boolean value);
}
