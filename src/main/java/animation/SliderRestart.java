/*
 * Keeps the full argument list of one VolumeSliders.Slider call so Compose can repeat the call on
 * recomposition. The fields mirror Slider's parameter order, and invoke passes them back in that
 * order together with the supplied Composer and two flag words. Both flag words pass through
 * updateChangedFlags, but only changedFlags has its low bit forced on.
 */
package animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui.util.VolumeSliders;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Recomposition callback that calls VolumeSliders.Slider again with every captured argument.
 */
public final class SliderRestart implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final float minValue;
    public final float maxValue;
    public final float step;
    public final float thumbWidth;
    public final float thumbHeight;
    public final long activeTrackColor;
    public final long inactiveTrackColor;
    public final long thumbColor;
    public final boolean enabled;
    public final Function0 onFinished;
    /**
     * changedFlags is the $changed bitmask of the captured call, and defaultFlags the $default
     * bitmask recording which parameters took their default values.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SliderRestart(float value, Function1 onValueChange, Modifier modifier, float minValue, float maxValue, float step, float thumbWidth, float thumbHeight, long activeTrackColor, long inactiveTrackColor, long thumbColor, boolean enabled, Function0 onFinished, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.thumbColor = thumbColor;
        this.enabled = enabled;
        this.onFinished = onFinished;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // ORing 1 marks the restart as forced, so Slider runs again even if no argument is
        // reported as changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // No bit is forced here, so the record of which parameters used defaults keeps its
        // captured bits.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The first invoke argument must be a Composer, or the cast throws ClassCastException
        // before Slider runs.
        VolumeSliders.Slider(this.value, this.onValueChange, this.modifier, this.minValue, this.maxValue, this.step, this.thumbWidth, this.thumbHeight, this.activeTrackColor, this.inactiveTrackColor, this.thumbColor, this.enabled, this.onFinished, (Composer) composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
