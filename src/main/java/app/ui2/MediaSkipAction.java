package app.ui2;

import H8.Function0;

import U.N_2;

import android.app.Activity;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Build;
import android.view.View;
import android.view.Window;

import J1.f0_2;
import J1.h0_2;
import J1.i0_2;

import r0.M_2;

import t8.Unit;

import app.soundmode.l_2;

/**
 * Kind selects one of three jobs, and the shared fields change type with kind.
 */
public final class MediaSkipAction implements Function0 {
    // 0: skip to next track, 1: skip to previous track, 2: tint the system bars
    public final int kind;
    public final boolean $enabled;
    public final Object $controller;
    public final Object $target;

    /**
     * Kind must be 0 or 1 here. Any other value reaches the default branch, which casts the
     * Function0 to View and throws.
     */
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
                // The callback runs first. The skip is sent only when a controller and its
                // transport controls exist.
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
                View view = (View) this.$target;
                N_2 themeColors = (N_2) this.$controller;
                try {
                    Context context = view.getContext();
                    Activity activity = null;
                    // A context that only wraps an Activity fails this check, leaving the bars
                    // untouched.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        Window window = activity.getWindow();
                        window.setStatusBarColor(M_2.M(themeColors.p));
                        window.setNavigationBarColor(M_2.M(themeColors.p));
                        // The helper is chosen by API level: 35 and up, 30 to 34, or older.
                        l_2 insetsController = Build.VERSION.SDK_INT >= 35 ? new i0_2(window) : Build.VERSION.SDK_INT >= 30 ? new h0_2(window) : new f0_2(window);
                        // Light bar icons are requested only when enabled is false.
                        boolean lightBars = !this.$enabled;
                        insetsController.M(lightBars);
                        insetsController.L(lightBars);
                    }
                } catch (Exception unused) {
                }
                break;
        }
        return Unit.a;
    }

    public MediaSkipAction(View view, N_2 themeColors, boolean enabled) {
        this.kind = 2;
        this.$target = view;
        this.$controller = themeColors;
        this.$enabled = enabled;
    }
}
