/*
 * Two lookup tables keyed by the same error codes -1, -2 and -100: map a gives a readable message
 * and map b a constant name, both filled once at class load. Any other code returns null from get.
 */
package P4;

import java.util.HashMap;

public abstract class a_2 {
    public static final HashMap a;
    public static final HashMap b;

    static {
        HashMap messages = new HashMap();
        a = messages;
        HashMap names = new HashMap();
        b = names;
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        names.put(-1, "PLAY_STORE_NOT_FOUND");
        names.put(-2, "INVALID_REQUEST");
        names.put(-100, "INTERNAL_ERROR");
    }
}
