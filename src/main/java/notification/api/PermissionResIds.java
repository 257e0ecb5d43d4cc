/*
 * Holds two static integer resource ids; the private constructor prevents instantiation.
 */
package notification.api;

public final class PermissionResIds {
    public static int notification_permission_name_for_title = 2131689627;
    public static int notification_permission_settings_message = 2131689628;

    private PermissionResIds() {}
}
