/*
 * Holds one static layout resource id; the private constructor prevents instantiation.
 */
package notification.api;

public final class LayoutResIds {
    public static int onesignal_bgimage_notif_layout = 2131492905;

    private LayoutResIds() {}
}
