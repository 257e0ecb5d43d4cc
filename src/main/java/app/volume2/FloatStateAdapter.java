package app.volume2;

import app.util.ComposableRemember;

/**
 * Turns a pointer position into a slider value, stores it in the state and reports it to the
 * callback. Every index runs the same code.
 */
public final class FloatStateAdapter implements H8.c_2 {
    public final int index;
    public final D0.x_2 receiver;
    public final H8.c_2 callback;
    public final Y.h0_2 state;

    public FloatStateAdapter(D0.x_2 sliderSource, H8.c_2 valueCallback, Y.h0_2 mutableIntState, int index) {
        this.index = index;
        this.receiver = sliderSource;
        this.callback = valueCallback;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.index;
        q0.b_2 pointerInput = (q0.b_2) obj;
        // every variant maps the low packed coordinate against the low packed size
        switch (variant) {
            case 0:
                float fraction = ComposableRemember.valueFor(Float.intBitsToFloat((int) (pointerInput.a & 4294967295L)), (int) (((D0.M_2) this.receiver).S & 4294967295L), 1.0f, 1.0f, 0.0f);
                // The state is written before the callback runs, so the callback sees the new
                // value if it reads the state.
                this.state.i(fraction);
                Float boxed = Float.valueOf(fraction);
                this.callback.invoke(boxed);
                // Returns the shared unit value; callers do not use any other result.
                return t8.z_2.a;
            case 1:
                float fraction2 = ComposableRemember.valueFor(Float.intBitsToFloat((int) (pointerInput.a & 4294967295L)), (int) (((D0.M_2) this.receiver).S & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.i(fraction2);
                Float boxed2 = Float.valueOf(fraction2);
                this.callback.invoke(boxed2);
                return t8.z_2.a;
            case 2:
                float fraction3 = ComposableRemember.valueFor(Float.intBitsToFloat((int) (pointerInput.a & 4294967295L)), (int) (((D0.M_2) this.receiver).S & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.i(fraction3);
                Float boxed3 = Float.valueOf(fraction3);
                this.callback.invoke(boxed3);
                return t8.z_2.a;
            case 3:
                float fraction4 = ComposableRemember.valueFor(Float.intBitsToFloat((int) (pointerInput.a & 4294967295L)), (int) (((D0.M_2) this.receiver).S & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.i(fraction4);
                Float boxed4 = Float.valueOf(fraction4);
                this.callback.invoke(boxed4);
                return t8.z_2.a;
            case 4:
                float fraction5 = ComposableRemember.valueFor(Float.intBitsToFloat((int) (pointerInput.a & 4294967295L)), (int) (((D0.M_2) this.receiver).S & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.i(fraction5);
                Float boxed5 = Float.valueOf(fraction5);
                this.callback.invoke(boxed5);
                return t8.z_2.a;
            default:
                float fraction6 = ComposableRemember.valueFor(Float.intBitsToFloat((int) (pointerInput.a & 4294967295L)), (int) (((D0.M_2) this.receiver).S & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.i(fraction6);
                Float boxed6 = Float.valueOf(fraction6);
                this.callback.invoke(boxed6);
                return t8.z_2.a;
        }
    }
}
