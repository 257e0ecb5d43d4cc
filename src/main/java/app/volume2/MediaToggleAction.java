package app.volume2;

import android.content.Context;
import android.media.session.MediaController;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.X1_2;

/**
 * Toggle actions. Variants 0 to 6 update a boolean state, run onToggle and then apply the change.
 * Variant 7 controls media playback.
 */
public final class MediaToggleAction implements H8.a_2 {
    public final int variant;
    public final H8.a_2 onToggle;
    public final Object source;
    public final Object target;
    public final boolean enabled;

    /**
     * Here source is a Context and target a boolean state; the casts in variants 0 to 6 rely on
     * that.
     */
    public MediaToggleAction(H8.a_2 function0, Context context, Y.d0_2 state, boolean z, int i) {
        this.variant = i;
        this.onToggle = function0;
        this.source = context;
        this.target = state;
        this.enabled = z;
    }

    /**
     * This constructor always sets variant 7, with source as a MediaListener and target a possibly
     * null MediaController.
     */
    public MediaToggleAction(boolean enabled, H8.a_2 onToggle, app.media.MediaListener listener, MediaController controller) {
        variant = 7;
        this.enabled = enabled;
        this.onToggle = onToggle;
        source = listener;
        target = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Y.d0_2 state = (Y.d0_2) this.target;
                // The state is flipped before onToggle runs, so the callback sees the new value.
                // The context call comes last.
                state.setValue(Boolean.valueOf(!E1_2.d(state)));
                this.onToggle.invoke();
                E1_2.e((Context) this.source, this.enabled);
                return t8.z_2.a;
            case 1:
                Y.d0_2 state2 = (Y.d0_2) this.target;
                state2.setValue(Boolean.valueOf(!X1_2.c(state2)));
                this.onToggle.invoke();
                X1_2.d((Context) this.source, this.enabled);
                return t8.z_2.a;
            case 2:
                ((Y.d0_2) this.target).setValue(Boolean.FALSE);
                this.onToggle.invoke();
                app.panel.PanelComposables.applyToggle((Context) this.source, this.enabled);
                return t8.z_2.a;
            case 3:
                ((Y.d0_2) this.target).setValue(Boolean.TRUE);
                this.onToggle.invoke();
                app.panel.PanelComposables.applyToggle((Context) this.source, this.enabled);
                return t8.z_2.a;
            case 4:
                Y.d0_2 state3 = (Y.d0_2) this.target;
                state3.setValue(Boolean.valueOf(!app.ringer.RingerModeCheck.isEnabled(state3)));
                this.onToggle.invoke();
                app.ringer.RingerModeCheck.applyToggle((Context) this.source, this.enabled);
                return t8.z_2.a;
            case 5:
                Y.d0_2 state4 = (Y.d0_2) this.target;
                state4.setValue(Boolean.valueOf(!app.ringer.RingerModeCheck.isEnabled(state4)));
                this.onToggle.invoke();
                app.ringer.RingerModeCheck.applyToggle((Context) this.source, this.enabled);
                return t8.z_2.a;
            case 6:
                Y.d0_2 state5 = (Y.d0_2) this.target;
                state5.setValue(Boolean.valueOf(!app.slider.TrailingIcon.isEnabled(state5)));
                this.onToggle.invoke();
                app.slider.TrailingIcon.applyToggle((Context) this.source, this.enabled);
                return t8.z_2.a;
            default:
                // When disabled, variant 7 does nothing, not even onToggle.
                if (this.enabled) {
                    this.onToggle.invoke();
                    // state 3 means playing: pause it, otherwise resume playback
                    if (((app.media.MediaListener) this.source).playbackState == 3) {
                        MediaController mediaController = (MediaController) this.target;
                        // A null controller or null transport controls silently skips the pause or
                        // play.
                        if (mediaController != null) {
                            MediaController.TransportControls transportControls = mediaController.getTransportControls();
                            if (transportControls != null) {
                                transportControls.pause();
                            }
                        }
                    } else {
                        MediaController mediaController2 = (MediaController) this.target;
                        if (mediaController2 != null) {
                            MediaController.TransportControls transportControls2 = mediaController2.getTransportControls();
                            if (transportControls2 != null) {
                                transportControls2.play();
                            }
                        }
                    }
                }
                return t8.z_2.a;
        }
    }
}
