/*
 * Pointer-input block that runs a drag detector in which only drag moves do anything. Moves go to
 * a ConsumeDragHandler holding the shared MutableFloatState, while drag start, end and cancel are
 * no-ops. The index chooses the handler variant. The detector's result is returned if it is the
 * suspension marker, and Unit otherwise.
 */
package app.volume2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int index;
    /**
     * Passed to a new ConsumeDragHandler on every invoke, so all gestures update this one state.
     */
    public final androidx.compose.runtime.MutableFloatState state;

    public PointerInputHandler(androidx.compose.runtime.MutableFloatState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableFloatState state = this.state;
        // Cases 0 to 2 pass their own index as the variant, so index and variant match up to 3.
        switch (this.index) {
            case 0:
                // The three no-op lambdas fill the drag start, drag end and drag cancel slots, in
                // that order.
                Object result = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(scope, (kotlin.jvm.functions.Function1) o -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new ConsumeDragHandler(scope, state, 0), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result;
            case 1:
                // Identical to case 0 apart from the variant number.
                Object result2 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(scope, (kotlin.jvm.functions.Function1) o -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new ConsumeDragHandler(scope, state, 1), continuation);
                if (result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result2;
            case 2:
                Object result3 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(scope, (kotlin.jvm.functions.Function1) o -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new ConsumeDragHandler(scope, state, 2), continuation);
                if (result3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result3;
            // Any index other than 0, 1 and 2, negatives included, builds variant 3.
            default:
                Object result4 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(scope, (kotlin.jvm.functions.Function1) o -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new ConsumeDragHandler(scope, state, 3), continuation);
                if (result4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return result4;
        }
    }
}
