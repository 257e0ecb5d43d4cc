package notification;

import android.content.Context;

import org.json.JSONObject;

import y8.d_2;

public interface NotificationProcessor {
    /**
     * Gets the notification id, JSON payload, restore flag and timestamp together.
     */
    Object processNotificationData(Context context, int notificationId, JSONObject data, boolean isRestoring, long timestamp, d_2 completion);
}
