/*
 * Declares two suspend calls, seen from Java with a trailing Continuation, that report a
 * notification as opened or as received for a given key, notification, subscription and device
 * type.
 */
package notifications;

import com.onesignal.core.internal.device.IDeviceService;

import kotlin.coroutines.Continuation;

import network.ApiException;

import org.json.JSONException;

public interface NotificationStatusApi {
    Object updateNotificationAsOpened(String apiKey, String notificationId, String subscriptionId, IDeviceService.DeviceType notificationConfig, Continuation continuation) throws ApiException;

    Object updateNotificationAsReceived(String apiKey, String notificationId, String subscriptionId, IDeviceService.DeviceType notificationConfig, Continuation continuation) throws ApiException, JSONException;
}
