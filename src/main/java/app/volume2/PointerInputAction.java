package app.volume2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.common.ActionLambda;

/**
 * Installs the slider's gesture detection. Indices 0 and 2 use tap handling with value variants 0
 * and 1, and indices 1 and 3 use drag handling with drag variants 0 and 1.
 */
public final class PointerInputAction implements PointerInputEventHandler {
    public final int index;
    public final H8.c_2 callback;
    public final H8.a_2 onEnd;
    public final Y.d0_2 state;

    public PointerInputAction(H8.c_2 valueCallback, Y.d0_2 mutableState, H8.a_2 endAction, int index) {
        this.index = index;
        this.callback = valueCallback;
        this.state = mutableState;
        this.onEnd = endAction;
    }

    /**
     * Same fields as the other constructor, with the state and end action taking their parameters
     * in the opposite order.
     */
    public PointerInputAction(H8.c_2 callbackToSlider, H8.a_2 callbackToStateUpdate, Y.d0_2 callbackSliderState, int index) {
        this.index = index;
        this.callback = callbackToSlider;
        this.onEnd = callbackToStateUpdate;
        this.state = callbackSliderState;
    }

    @Override
    public final Object invoke(D0.x_2 sliderSource, y8.d_2 continuation) {
        H8.c_2 callback = this.callback;
        Y.d0_2 state = this.state;
        switch (index) {
            case 0:
                SliderValueAction valueAction = new SliderValueAction(sliderSource, callback, state, 0);
                H8.a_2 endAction = onEnd;
                // Tags 21 and 22 select the end behaviour of the shared ActionLambda and must
                // match what it expects.
                ActionLambda endLambda = new ActionLambda(endAction, 21);
                SliderGestureAction gestureAction = new SliderGestureAction(sliderSource, callback, state, 0);
                // Mask 4 leaves the second handler slot at its default while the press, end and
                // tap handlers are supplied.
                Object result = y.v_2.a(sliderSource, valueAction, endLambda, gestureAction, continuation, 4);
                // Passes a suspension through unchanged; a completed call returns unit.
                if (result != z8.a_2.COROUTINE_SUSPENDED) {
                    return t8.z_2.a;
                }
                return result;
            case 1:
                H8.a_2 endAction2 = onEnd;
                Y.d0_2 mutableState = state;
                H8.c_2 valueCallback2 = callback;
                SliderDragAction dragAction = new SliderDragAction(sliderSource, valueCallback2, endAction2, mutableState, 0);
                // Mask 7 leaves the first optional parameter at its default.
                Object result2 = y.f1_2.d(sliderSource, null, dragAction, continuation, 7);
                if (result2 != z8.a_2.COROUTINE_SUSPENDED) {
                    return t8.z_2.a;
                }
                return result2;
            case 2:
                SliderValueAction valueAction2 = new SliderValueAction(sliderSource, callback, state, 1);
                H8.a_2 endAction3 = onEnd;
                ActionLambda endLambda2 = new ActionLambda(endAction3, 22);
                SliderGestureAction gestureAction2 = new SliderGestureAction(sliderSource, callback, state, 1);
                Object result3 = y.v_2.a(sliderSource, valueAction2, endLambda2, gestureAction2, continuation, 4);
                if (result3 != z8.a_2.COROUTINE_SUSPENDED) {
                    return t8.z_2.a;
                }
                return result3;
            default:
                H8.a_2 endAction4 = onEnd;
                Y.d0_2 mutableState2 = state;
                H8.c_2 valueCallback3 = callback;
                SliderDragAction dragAction2 = new SliderDragAction(sliderSource, valueCallback3, endAction4, mutableState2, 1);
                Object result4 = y.f1_2.d(sliderSource, null, dragAction2, continuation, 7);
                if (result4 != z8.a_2.COROUTINE_SUSPENDED) {
                    return t8.z_2.a;
                }
                return result4;
        }
    }
}
