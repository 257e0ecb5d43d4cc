package app.volume2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;


/**
 * Installs the slider's gesture detection. Indices 0 and 2 use tap handling with value variants 0
 * and 1, and indices 1 and 3 use drag handling with drag variants 0 and 1.
 */
public final class PointerInputAction implements PointerInputEventHandler {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final androidx.compose.runtime.MutableState state;

    public PointerInputAction(kotlin.jvm.functions.Function1 valueCallback, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function0 endAction, int index) {
        this.index = index;
        this.callback = valueCallback;
        this.state = mutableState;
        this.onEnd = endAction;
    }

    /**
     * Same fields as the other constructor, with the state and end action taking their parameters
     * in the opposite order.
     */
    public PointerInputAction(kotlin.jvm.functions.Function1 callbackToSlider, kotlin.jvm.functions.Function0 callbackToStateUpdate, androidx.compose.runtime.MutableState callbackSliderState, int index) {
        this.index = index;
        this.callback = callbackToSlider;
        this.onEnd = callbackToStateUpdate;
        this.state = callbackSliderState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope sliderSource, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        androidx.compose.runtime.MutableState state = this.state;
        switch (index) {
            case 0:
                SliderValueAction valueAction = new SliderValueAction(sliderSource, callback, state, 0);
                kotlin.jvm.functions.Function0 endAction = onEnd;
                // Tags 21 and 22 select the end behaviour of the shared ActionLambda and must
                // match what it expects.
                NullableRunnable endLambda = new NullableRunnable(endAction, 21);
                DragFractionHandler gestureAction = new DragFractionHandler(sliderSource, callback, state, 0);
                // Mask 4 leaves the second handler slot at its default while the press, end and
                // tap handlers are supplied.
                Object result = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(sliderSource, valueAction, endLambda, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, gestureAction, continuation);
                // Passes a suspension through unchanged; a completed call returns unit.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result;
            case 1:
                kotlin.jvm.functions.Function0 endAction2 = onEnd;
                androidx.compose.runtime.MutableState mutableState = state;
                kotlin.jvm.functions.Function1 valueCallback2 = callback;
                SliderVolumeListener dragAction = new SliderVolumeListener(sliderSource, valueCallback2, endAction2, mutableState, 0);
                // Mask 7 leaves the first optional parameter at its default.
                Object result2 = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(sliderSource, null, null, (kotlin.jvm.functions.Function3) (s, o, c) -> kotlin.Unit.INSTANCE, dragAction, continuation);
                if (result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result2;
            case 2:
                SliderValueAction valueAction2 = new SliderValueAction(sliderSource, callback, state, 1);
                kotlin.jvm.functions.Function0 endAction3 = onEnd;
                NullableRunnable endLambda2 = new NullableRunnable(endAction3, 22);
                DragFractionHandler gestureAction2 = new DragFractionHandler(sliderSource, callback, state, 1);
                Object result3 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(sliderSource, valueAction2, endLambda2, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, gestureAction2, continuation);
                if (result3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result3;
            default:
                kotlin.jvm.functions.Function0 endAction4 = onEnd;
                androidx.compose.runtime.MutableState mutableState2 = state;
                kotlin.jvm.functions.Function1 valueCallback3 = callback;
                SliderVolumeListener dragAction2 = new SliderVolumeListener(sliderSource, valueCallback3, endAction4, mutableState2, 1);
                Object result4 = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(sliderSource, null, null, (kotlin.jvm.functions.Function3) (s, o, c) -> kotlin.Unit.INSTANCE, dragAction2, continuation);
                if (result4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result4;
        }
    }
}
