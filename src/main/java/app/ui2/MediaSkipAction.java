/*
 * A no-argument callback whose behaviour is chosen by kind. Kinds 0 and 1 do something only when
 * enabled: they invoke the stored function, then ask the controller's transport controls to skip
 * forward or back. Kind 2 paints the status and navigation bars of the view's Activity with the
 * scheme's surface colour and sets the bar icon appearance from enabled. Any kind other than 0 or
 * 1 reaches the default branch, which expects $target to be a View and $controller a ColorScheme.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.ColorScheme;

import android.app.Activity;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import compose.Forwarders;

import kotlin.Unit;


public final class MediaSkipAction implements Function0 {
    // 0: skip to next track, 1: skip to previous track, 2: tint the system bars
    public final int kind;
    /**
     * For kinds 0 and 1 this gates the whole action; for kind 2, true turns the light-bar
     * appearance off.
     */
    public final boolean $enabled;
    /**
     * This holds a MediaController for kinds 0 and 1 and a ColorScheme for kind 2, so it is cast
     * according to kind.
     */
    public final Object $controller;
    /**
     * This holds the callback for kinds 0 and 1 and the View for kind 2.
     */
    public final Object $target;

    public MediaSkipAction(boolean enabled, Function0 function0, MediaController mediaController, int i) {
        this.kind = i;
        this.$enabled = enabled;
        this.$target = function0;
        this.$controller = mediaController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback runs before the skip, and runs even when the controller or its
                // transport controls are null.
                if (this.$enabled) {
                    ((Function0) this.$target).invoke();
                    MediaController mediaController = (MediaController) this.$controller;
                    MediaController.TransportControls transportControls;
                    if (mediaController != null && (transportControls = mediaController.getTransportControls()) != null) {
                        transportControls.skipToNext();
                        break;
                    }
                }
                break;
            case 1:
                // This mirrors kind 0 but skips to the previous track.
                if (this.$enabled) {
                    ((Function0) this.$target).invoke();
                    MediaController mediaController2 = (MediaController) this.$controller;
                    MediaController.TransportControls transportControls2;
                    if (mediaController2 != null && (transportControls2 = mediaController2.getTransportControls()) != null) {
                        transportControls2.skipToPrevious();
                        break;
                    }
                }
                break;
            default:
                // Both casts come before the try, so a wrong type stored here is not caught below.
                View view = (View) this.$target;
                ColorScheme themeColors = (ColorScheme) this.$controller;
                try {
                    Context context = view.getContext();
                    Activity activity = null;
                    // Only an Activity context leads to a window; any other context, such as a
                    // wrapper, leaves the bars untouched.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        Window window = activity.getWindow();
                        // Both bars get the same surface colour as an ARGB int.
                        window.setStatusBarColor(Forwarders.surfaceArgb(themeColors));
                        window.setNavigationBarColor(Forwarders.surfaceArgb(themeColors));
                        // The compat controller picks its implementation by API level.
                        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
                        // With enabled true, lightBars is false, so light appearance is off for
                        // both bars; with enabled false it is switched on.
                        boolean lightBars = !this.$enabled;
                        insetsController.setAppearanceLightStatusBars(lightBars);
                        insetsController.setAppearanceLightNavigationBars(lightBars);
                    }
                } catch (Exception unused) {
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor always sets kind 2; here the enabled flag only drives the bar appearance.
     */
    public MediaSkipAction(View view, ColorScheme themeColors, boolean enabled) {
        this.kind = 2;
        this.$target = view;
        this.$controller = themeColors;
        this.$enabled = enabled;
    }
}
