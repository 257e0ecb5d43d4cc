package app.volume2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Starts tap detection that updates the shared int state. Any index beyond 2 falls back to tap
 * variant 3.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final int index;
    public final Y.h0_2 state;

    public PointerInputHandler(Y.h0_2 mutableIntState, int index) {
        this.index = index;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(D0.x_2 sliderSource, y8.d_2 continuation) {
        Y.h0_2 mutableIntState = this.state;
        switch (this.index) {
            case 0:
                // The final argument, 7, marks the three null-or-default handler parameters as
                // unused.
                Object result = y.v_2.a(sliderSource, null, null, new PointerTapAction(sliderSource, mutableIntState, 0), continuation, 7);
                // On a suspended call the marker is passed back up to the coroutine machinery. On
                // a completed call the unit value is returned instead of the detector's result.
                if (result != z8.a_2.COROUTINE_SUSPENDED) {
                    return t8.z_2.a;
                }
                return result;
            case 1:
                Object result2 = y.v_2.a(sliderSource, null, null, new PointerTapAction(sliderSource, mutableIntState, 1), continuation, 7);
                if (result2 != z8.a_2.COROUTINE_SUSPENDED) {
                    return t8.z_2.a;
                }
                return result2;
            case 2:
                Object result3 = y.v_2.a(sliderSource, null, null, new PointerTapAction(sliderSource, mutableIntState, 2), continuation, 7);
                if (result3 != z8.a_2.COROUTINE_SUSPENDED) {
                    return t8.z_2.a;
                }
                return result3;
            default:
                Object result4 = y.v_2.a(sliderSource, null, null, new PointerTapAction(sliderSource, mutableIntState, 3), continuation, 7);
                if (result4 != z8.a_2.COROUTINE_SUSPENDED) {
                    return t8.z_2.a;
                }
                return result4;
        }
    }
}
