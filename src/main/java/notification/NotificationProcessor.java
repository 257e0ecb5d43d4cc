/*
 * Suspend contract processing one notification's JSON data with its id, restore flag and
 * timestamp.
 */
package notification;

import android.content.Context;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

public interface NotificationProcessor {
    Object processNotificationData(Context context, int notificationId, JSONObject data, boolean isRestoring, long timestamp, Continuation completion);
}
