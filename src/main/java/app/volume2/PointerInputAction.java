/*
 * Each time the pointer-input block starts, invoke wraps the captured onValueChange, level and
 * onChangeFinished into gesture callbacks. It then suspends in a Compose gesture detector and
 * returns the detector's suspension marker or Unit. Drag cases pass a SliderValueAction for drag
 * start, onChangeFinished wrapped in a NullableRunnable for drag end, a no-op cancel and a
 * DragFractionHandler for moves. Tap cases route taps to a SliderVolumeListener.
 */
package app.volume2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;


/**
 * Installs the slider's gesture detection. Indices 0 and 2 use drag handling with variants 0 and 1,
 * and indices 1 and 3 use tap handling with variants 0 and 1.
 */
public final class PointerInputAction implements PointerInputEventHandler {
    public final int index;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onChangeFinished;
    /**
     * The same state instance reaches every helper built in invoke, so the drag-start and
     * drag-move handlers write to one value.
     */
    public final androidx.compose.runtime.MutableState level;

    public PointerInputAction(kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.MutableState level, kotlin.jvm.functions.Function0 onChangeFinished, int index) {
        this.index = index;
        this.onValueChange = onValueChange;
        this.level = level;
        this.onChangeFinished = onChangeFinished;
    }

    /**
     * Same fields as the other constructor, with the level and end action taking their parameters
     * in the opposite order.
     */
    public PointerInputAction(kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onChangeFinished, androidx.compose.runtime.MutableState level, int index) {
        this.index = index;
        this.onValueChange = onValueChange;
        this.onChangeFinished = onChangeFinished;
        this.level = level;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
        androidx.compose.runtime.MutableState level = this.level;
        switch (index) {
            case 0:
                // Variant 0 of SliderValueAction takes the fraction vertically from the bottom;
                // case 2 uses variant 1, horizontal from the left.
                SliderValueAction valueAction = new SliderValueAction(scope, onValueChange, level, 0);
                kotlin.jvm.functions.Function0 endAction = onChangeFinished;
                // NullableRunnable is built with 21 here and 22 in case 2, each time around the
                // same onChangeFinished.
                NullableRunnable endLambda = new NullableRunnable(endAction, 21);
                DragFractionHandler gestureAction = new DragFractionHandler(scope, onValueChange, level, 0);
                // Callback order is drag start, drag end, drag cancel, drag move. Cancel is a
                // no-op, so onChangeFinished does not run when a drag is cancelled.
                Object result = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(scope, valueAction, endLambda, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, gestureAction, continuation);
                // COROUTINE_SUSPENDED must be returned as is so the caller suspends; any other
                // result is replaced by Unit.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result;
            case 1:
                kotlin.jvm.functions.Function0 endAction2 = onChangeFinished;
                androidx.compose.runtime.MutableState mutableState = level;
                kotlin.jvm.functions.Function1 valueCallback2 = onValueChange;
                // SliderVolumeListener receives onChangeFinished directly, unlike the drag path,
                // which wraps it in NullableRunnable.
                SliderVolumeListener tapAction = new SliderVolumeListener(scope, valueCallback2, endAction2, mutableState, 0);
                // onDoubleTap and onLongPress are null, so those gestures are not detected and
                // single taps need not wait for a possible second tap. The press callback does
                // nothing.
                Object result2 = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(scope, null, null, (kotlin.jvm.functions.Function3) (s, o, c) -> kotlin.Unit.INSTANCE, tapAction, continuation);
                if (result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result2;
            case 2:
                SliderValueAction valueAction2 = new SliderValueAction(scope, onValueChange, level, 1);
                kotlin.jvm.functions.Function0 endAction3 = onChangeFinished;
                NullableRunnable endLambda2 = new NullableRunnable(endAction3, 22);
                DragFractionHandler gestureAction2 = new DragFractionHandler(scope, onValueChange, level, 1);
                Object result3 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(scope, valueAction2, endLambda2, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, gestureAction2, continuation);
                if (result3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result3;
            // Index 3 and any other value outside 0 to 2 take the tap path with variant 1.
            default:
                kotlin.jvm.functions.Function0 endAction4 = onChangeFinished;
                androidx.compose.runtime.MutableState mutableState2 = level;
                kotlin.jvm.functions.Function1 valueCallback3 = onValueChange;
                SliderVolumeListener tapAction2 = new SliderVolumeListener(scope, valueCallback3, endAction4, mutableState2, 1);
                Object result4 = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(scope, null, null, (kotlin.jvm.functions.Function3) (s, o, c) -> kotlin.Unit.INSTANCE, tapAction2, continuation);
                if (result4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result4;
        }
    }
}
