// Stands in for OneSignal's com.onesignal.notifications.IDisplayableMutableNotification (OneSignal is not served).
package com.onesignal.notifications;

public interface IDisplayableMutableNotification extends INotification {
}
