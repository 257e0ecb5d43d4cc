/*
 * Serves as the recomposition restart callback for VolumeSliders.VolumeSliderWithLabel. It keeps
 * the stream data, style, callbacks, switches, label and flags of one call and, when Compose
 * invokes it with a Composer, repeats that call with them.
 */
package animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.style.VolumeSliderStyle;
import app.style.VolumeStreamData;

import app.ui.util.VolumeSliders;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class VolumeSliderWithLabelRestart implements Function2 {
    public final VolumeStreamData streamData;
    public final VolumeSliderStyle style;
    public final Function1 callback;
    public final Function0 action;
    public final boolean highlighted;
    public final boolean enabled;
    public final String label;
    public final int changedFlags;
    /**
     * changedFlags is the $changed bitmask of the captured call and defaultFlags its $default
     * bitmask.
     */
    public final int defaultFlags;

    public VolumeSliderWithLabelRestart(VolumeStreamData streamData, VolumeSliderStyle style, Function1 callback, Function0 action, boolean highlighted, boolean enabled, String label, int changedFlags, int defaultFlags) {
        this.streamData = streamData;
        this.style = style;
        this.callback = callback;
        this.action = action;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // ORing 1 marks the restart as forced, so the composable is not skipped even if no
        // argument is reported as changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String label = this.label;
        VolumeSliderStyle style = this.style;
        // Default flags pass through unchanged here, unlike in SliderRestart.
        int defaultFlags = this.defaultFlags;
        // The first invoke argument must be a Composer; the other arguments follow the field
        // order.
        VolumeSliders.VolumeSliderWithLabel(this.streamData, style, this.callback, this.action, this.highlighted, this.enabled, label, (Composer) composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
