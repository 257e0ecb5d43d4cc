package app.volume2;

import com.google.android.gms.internal.measurement.w1_2;

/**
 * Converts a pointer position into a fraction clamped to [0, 1], stores it and reports the stored
 * value.
 */
public final class SliderValueAction implements H8.c_2 {
    public final int index;
    public final D0.x_2 receiver;
    public final H8.c_2 callback;
    public final Y.d0_2 valueState;

    public SliderValueAction(D0.x_2 sliderSource, H8.c_2 valueCallback, Y.d0_2 mutableState, int index) {
        this.index = index;
        this.receiver = sliderSource;
        this.callback = valueCallback;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.index;
        q0.b_2 pointerInput = (q0.b_2) obj;
        switch (variant) {
            case 0:
                // vertical fraction, counted from the bottom edge
                Float fraction = w1_2.x(1.0f - (Float.intBitsToFloat((int) (pointerInput.a & 4294967295L)) / ((int) (((D0.M_2) this.receiver).S & 4294967295L))), 0.0f, 1.0f);
                Y.d0_2 mutableState = this.valueState;
                mutableState.setValue(fraction);
                // The callback receives the value read back from the state, not the computed
                // fraction.
                Float current = Float.valueOf(((Number) mutableState.getValue()).floatValue());
                this.callback.invoke(current);
                return t8.z_2.a;
            default:
                // horizontal fraction, counted from the left edge
                Float fraction2 = w1_2.x(Float.intBitsToFloat((int) (pointerInput.a >> 32)) / ((int) (((D0.M_2) this.receiver).S >> 32)), 0.0f, 1.0f);
                Y.d0_2 mutableState2 = this.valueState;
                mutableState2.setValue(fraction2);
                Float current2 = Float.valueOf(((Number) mutableState2.getValue()).floatValue());
                this.callback.invoke(current2);
                return t8.z_2.a;
        }
    }
}
