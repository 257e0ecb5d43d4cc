package animation;

import kotlin.jvm.functions.Function1;

import N8.a_2;

import com.google.android.gms.internal.measurement.w1_2;

import q0.b_2;

import kotlin.Unit;

public final class ValueMapper implements Function1 {
    public final float startValue;
    public final float endValue;
    public final float range;
    public final a_2 bounds;
    public final Function1 callback;

    public ValueMapper(float startValue, float endValue, float range, a_2 bounds, Function1 callback) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.range = range;
        this.bounds = bounds;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        float raw = Float.intBitsToFloat((int) (((b_2) value).a & 4294967295L));
        // The upper bound passed is endValue minus startValue, not endValue.
        float clamped = w1_2.x(raw, this.startValue, this.endValue - this.startValue);
        // Inverted progress along the track, mapped onto the bounds
        float progress = 1.0f - (clamped - this.startValue) / this.range;
        float min = this.bounds.a;
        float max = this.bounds.b;
        // Example: bounds 0 to 20 with progress 0.75 give 15, before w1_2.B applies the bounds.
        Comparable finalValue = w1_2.B(min + ((max - min) * progress), this.bounds);
        this.callback.invoke(finalValue);
        return Unit.INSTANCE;
    }
}
