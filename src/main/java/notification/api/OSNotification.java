/*
 * Extends INotification with display. Every other method carries @Override, so each restates a
 * member of INotification: content, payload, grouping, icons, sound and light, timing, priority
 * and visibility.
 */
package notification.api;

import com.onesignal.notifications.INotification;

import java.util.List;

import org.json.JSONObject;

public interface OSNotification extends INotification {
    void display();

    /**
     * The raw List carries no element type, so callers must cast each element.
     */
    @Override
    List getActionButtons();

    @Override
    JSONObject getAdditionalData();

    @Override
    int getAndroidNotificationId();

    /**
     * ContentStyle has no import, so it resolves within the notification.api package.
     */
    @Override
    ContentStyle getBackgroundImageLayout();

    @Override
    String getBigPicture();

    @Override
    String getBody();

    @Override
    String getCollapseId();

    @Override
    String getFromProjectNumber();

    @Override
    String getGroupKey();

    @Override
    String getGroupMessage();

    /**
     * Also a raw List, so grouped entries need casts as well.
     */
    @Override
    List getGroupedNotifications();

    @Override
    String getLargeIcon();

    @Override
    String getLaunchURL();

    @Override
    String getLedColor();

    @Override
    int getLockScreenVisibility();

    @Override
    String getNotificationId();

    @Override
    int getPriority();

    @Override
    String getRawPayload();

    @Override
    long getSentTime();

    @Override
    String getSmallIcon();

    @Override
    String getSmallIconAccentColor();

    @Override
    String getSound();

    @Override
    String getTemplateId();

    @Override
    String getTemplateName();

    @Override
    String getTitle();

    @Override
    int getTtl();
}
