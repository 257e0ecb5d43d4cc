/*
 * Holds static integer resource ids, one per named view; the private constructor prevents
 * instantiation.
 */
package notification.api;

public final class BgImageResIds {
    public static int os_bgimage_notif_bgimage = 2131296399;
    public static int os_bgimage_notif_bgimage_align_layout = 2131296400;
    public static int os_bgimage_notif_bgimage_right_aligned = 2131296401;
    public static int os_bgimage_notif_body = 2131296402;
    public static int os_bgimage_notif_title = 2131296403;

    private BgImageResIds() {}
}
