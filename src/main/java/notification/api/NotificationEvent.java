/*
 * Gives the Android Context and a displayable, mutable notification, plus preventDefault with and
 * without a boolean argument.
 */
package notification.api;

import android.content.Context;

import com.onesignal.notifications.IDisplayableMutableNotification;

public interface NotificationEvent {
    Context getContext();
    IDisplayableMutableNotification getNotification();
    void preventDefault();
    void preventDefault(boolean value);
}
