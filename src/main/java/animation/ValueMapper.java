/*
 * Maps a pointer position to a value inside bounds and passes it to callback. The y coordinate is
 * clamped, turned into an inverted progress using startValue and range, scaled onto bounds, and
 * clamped to bounds again.
 */
package animation;

import kotlin.jvm.functions.Function1;

import kotlin.ranges.ClosedFloatingPointRange;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

public final class ValueMapper implements Function1 {
    public final float startValue;
    public final float endValue;
    public final float range;
    public final ClosedFloatingPointRange bounds;
    public final Function1 callback;

    public ValueMapper(float startValue, float endValue, float range, ClosedFloatingPointRange bounds, Function1 callback) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.range = range;
        this.bounds = bounds;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The low 32 bits of an Offset hold y as float bits.
        float raw = Float.intBitsToFloat((int) (((Offset) value).getPackedValue() & 4294967295L));
        // Kotlin's coerceIn throws IllegalArgumentException if endValue - startValue is below
        // startValue, because then the lower limit exceeds the upper.
        float clamped = RangesKt.coerceIn(raw, this.startValue, this.endValue - this.startValue);
        // Inverted progress along the track, mapped onto the bounds
        float progress = 1.0f - (clamped - this.startValue) / this.range;
        float min = ((Float) this.bounds.getStart()).floatValue();
        float max = ((Float) this.bounds.getEndInclusive()).floatValue();
        // Example: bounds 0 to 20 with progress 0.75 give 15, before coerceIn applies the bounds.
        Comparable finalValue = RangesKt.coerceIn(Float.valueOf(min + ((max - min) * progress)), this.bounds);
        // callback receives a boxed Float inside bounds.
        this.callback.invoke(finalValue);
        return Unit.INSTANCE;
    }
}
