/*
 * Serves as the recomposition restart callback for RangeSlider.render. It keeps every argument of
 * one earlier call and, when Compose invokes it with a Composer, makes that call again with the
 * same values. Before the call, changedFlags is ORed with 1 and passed through updateChangedFlags.
 */
package animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.ranges.ClosedFloatingPointRange;

import app.ui.range.RangeSlider;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RangeSliderRestart implements Function2 {
    public final float width;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final ClosedFloatingPointRange range;
    public final float height;
    public final float radius;
    public final float padding;
    public final long activeColor;
    public final long inactiveColor;
    public final long thumbColor;
    /**
     * The $changed bitmask of the captured call; it only feeds the flag computation in invoke.
     */
    public final int changedFlags;

    public RangeSliderRestart(float width, Function1 onValueChange, Modifier modifier, ClosedFloatingPointRange range, float height, float radius, float padding, long activeColor, long inactiveColor, long thumbColor, int changedFlags) {
        this.width = width;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.range = range;
        this.height = height;
        this.radius = radius;
        this.padding = padding;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.thumbColor = thumbColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Setting the low bit marks the call as forced, so render is not skipped on this restart
        // even if no argument is reported as changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long inactiveColor = this.inactiveColor;
        long thumbColor = this.thumbColor;
        // The first invoke argument must be a Composer. The captured arguments are passed in the
        // same order as the fields.
        RangeSlider.render(this.width, this.onValueChange, this.modifier, this.range, this.height, this.radius, this.padding, this.activeColor, inactiveColor, thumbColor, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
