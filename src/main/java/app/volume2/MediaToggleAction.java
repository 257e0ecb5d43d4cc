/*
 * Bundles the actions behind on/off controls and a play/pause control into one no-argument Kotlin
 * function. The first constructor takes a Context and a Boolean MutableState. Its variants 0 to 6
 * write that state, call onToggle, and then call SoundModeUtils.haptic with the Context and the
 * enabled flag. The second constructor always selects variant 7, which toggles playback through a
 * possibly null MediaController based on the MediaListener's last playback state.
 */
package app.volume2;

import android.media.session.PlaybackState;
import android.content.Context;
import android.media.session.MediaController;
import app.util.SoundModeUtils;


public final class MediaToggleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onToggle;
    /**
     * Holds the Context under the first constructor and the MediaListener under the second. Invoke
     * casts it to whichever type its branch expects.
     */
    public final Object source;
    /**
     * Holds the Boolean MutableState under the first constructor, and the MediaController, which
     * may be null, under the second.
     */
    public final Object target;
    public final boolean enabled;

    /**
     * The variant must be 0 to 6. Any other value reaches the default branch, which casts source
     * to MediaListener and target to MediaController.
     */
    public MediaToggleAction(kotlin.jvm.functions.Function0 function0, Context context, androidx.compose.runtime.MutableState state, boolean z, int i) {
        this.variant = i;
        this.onToggle = function0;
        this.source = context;
        this.target = state;
        this.enabled = z;
    }

    /**
     * Fixes variant at 7 so that invoke always takes the default branch. Here, enabled gates the
     * whole play/pause action instead of being passed to haptic.
     */
    public MediaToggleAction(boolean enabled, kotlin.jvm.functions.Function0 onToggle, app.media.MediaListener listener, MediaController controller) {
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
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.target;
                // Flips the stored Boolean, so a state that reads true becomes false. The new
                // value is written before onToggle runs, so that callback sees it, and the haptic
                // call comes last.
                state.setValue(Boolean.valueOf(!SoundModeUtils.isEnabled(state)));
                this.onToggle.invoke();
                SoundModeUtils.haptic((Context) this.source, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.target;
                state2.setValue(Boolean.valueOf(!SoundModeUtils.isEnabled(state2)));
                this.onToggle.invoke();
                SoundModeUtils.haptic((Context) this.source, this.enabled);
                return kotlin.Unit.INSTANCE;
            // Unlike the flip cases, 2 always writes false and 3 always writes true, so repeated
            // calls leave the same value.
            case 2:
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.FALSE);
                this.onToggle.invoke();
                SoundModeUtils.haptic((Context) this.source, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.TRUE);
                this.onToggle.invoke();
                SoundModeUtils.haptic((Context) this.source, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) this.target;
                state3.setValue(Boolean.valueOf(!SoundModeUtils.isEnabled(state3)));
                this.onToggle.invoke();
                SoundModeUtils.haptic((Context) this.source, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.MutableState state4 = (androidx.compose.runtime.MutableState) this.target;
                state4.setValue(Boolean.valueOf(!SoundModeUtils.isEnabled(state4)));
                this.onToggle.invoke();
                SoundModeUtils.haptic((Context) this.source, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState) this.target;
                state5.setValue(Boolean.valueOf(!SoundModeUtils.isEnabled(state5)));
                this.onToggle.invoke();
                SoundModeUtils.haptic((Context) this.source, this.enabled);
                return kotlin.Unit.INSTANCE;
            default:
                // When enabled is false nothing happens, not even onToggle. When it is true,
                // onToggle runs before playback is changed.
                if (this.enabled) {
                    this.onToggle.invoke();
                    // state 3 means playing: pause it, otherwise resume playback
                    if (((app.media.MediaListener) this.source).playbackState == PlaybackState.STATE_PLAYING) {
                        // A null controller, or a null TransportControls obtained from it, turns
                        // the call into a no-op, both here and in the else branch.
                        MediaController mediaController = (MediaController) this.target;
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
                return kotlin.Unit.INSTANCE;
        }
    }
}
