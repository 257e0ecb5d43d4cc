// Stands in for OneSignal's com.onesignal.notifications.INotification
// (OneSignal is not served): the getters a received notification offers. The background layout is the tree's
// copy of OneSignal's BackgroundImageLayout.
package com.onesignal.notifications;

import java.util.List;

import notification.api.ContentStyle;

import org.json.JSONObject;

public interface INotification {
    List getActionButtons();
    JSONObject getAdditionalData();
    int getAndroidNotificationId();
    ContentStyle getBackgroundImageLayout();
    String getBigPicture();
    String getBody();
    String getCollapseId();
    String getFromProjectNumber();
    String getGroupKey();
    String getGroupMessage();
    List getGroupedNotifications();
    String getLargeIcon();
    String getLaunchURL();
    String getLedColor();
    int getLockScreenVisibility();
    String getNotificationId();
    int getPriority();
    String getRawPayload();
    long getSentTime();
    String getSmallIcon();
    String getSmallIconAccentColor();
    String getSound();
    String getTemplateId();
    String getTemplateName();
    String getTitle();
    int getTtl();
}
