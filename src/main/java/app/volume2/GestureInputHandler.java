/*
 * Installs pointer gesture detection for a value control inside a Compose pointer input block.
 * invoke suspends in either the foundation tap detector or the drag detector, chosen by variant.
 * It hands the detector handler objects built around the same onValueChange callback and
 * MutableFloatState, so taps and drags feed one value. onChanged goes to the tap handler directly,
 * or into a NullableRunnable used as the drag-end action. The call stays suspended while detection
 * runs, and the two constructors differ only in argument order.
 */
package app.volume2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GestureInputHandler implements PointerInputEventHandler {
    /**
     * Picks tap or drag detection and which handler variants are built. Any value above 8, or
     * below 0, falls to the default drag case.
     */
    public final int variant;
    /**
     * Passed to every handler built in invoke. The tap handler writes the new value here before
     * calling onValueChange.
     */
    public final androidx.compose.runtime.MutableFloatState valueState;
    public final Function1 onValueChange;
    /**
     * May be null: the tap handler checks for null before calling it.
     */
    public final Function0 onChanged;

    /**
     * Stores the callback, state, optional onChanged and variant. Nothing runs until Compose calls
     * invoke inside a pointer input scope.
     */
    public GestureInputHandler(Function1 onValueChange, androidx.compose.runtime.MutableFloatState valueState, Function0 onChanged, int variant) {
        this.variant = variant;
        this.onValueChange = onValueChange;
        this.valueState = valueState;
        this.onChanged = onChanged;
    }

    /**
     * Sets the same fields as the first constructor, with onChanged and valueState swapped in the
     * parameter list.
     */
    public GestureInputHandler(Function1 onValueChange, Function0 onChanged, androidx.compose.runtime.MutableFloatState valueState, int variant) {
        this.variant = variant;
        this.onValueChange = onValueChange;
        this.onChanged = onChanged;
        this.valueState = valueState;
    }

    // Tap variants set the value at the tapped position; drag variants track the drag.
    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Variants 0, 2, 6 and 8 install tap detection with a TapValueHandler whose variant is
        // 0 to 3 in that order; the rest install drag detection.
        switch (this.variant) {
            case 0:
                // No double tap or long press and a no-op press; the TapValueHandler takes the tap.
                Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, (kotlin.jvm.functions.Function3) (s, o, c) -> kotlin.Unit.INSTANCE, new TapValueHandler(pointerInputScope, this.onValueChange, this.onChanged, this.valueState, 0), continuation);
                // The detector returns the suspension marker while it waits for input. Passing it
                // up unchanged lets the coroutine resume later, and any other result becomes Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            // Drag cases 1, 3, 4, 5, 7 and the default build DragStartValueHandler and
            // DragValueHandler variants 0 to 5 in that order, always using the same variant for
            // both handlers.
            case 1:
                // Built on each invoke call from the scope passed in, so the start handler uses
                // this pointer scope rather than one captured at construction.
                DragStartValueHandler floatStateAdapter = new DragStartValueHandler(pointerInputScope, this.onValueChange, this.valueState, 0);
                Function0 function0 = this.onChanged;
                // Arguments fill the detector's onDragStart, onDragEnd, onDragCancel and onDrag
                // slots in order. The NullableRunnable wrapping onChanged is therefore the
                // drag-end action, and a cancelled drag runs only the no-op.
                Object result2 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(pointerInputScope, floatStateAdapter, new NullableRunnable(function0, 5), (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new DragValueHandler(pointerInputScope, this.onValueChange, this.valueState, 0), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            // Same tap wiring as case 0, with TapValueHandler variant 1.
            case 2:
                Object result3 = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, (kotlin.jvm.functions.Function3) (s, o, c) -> kotlin.Unit.INSTANCE, new TapValueHandler(pointerInputScope, this.onValueChange, this.onChanged, this.valueState, 1), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            case 3:
                DragStartValueHandler floatStateAdapter2 = new DragStartValueHandler(pointerInputScope, this.onValueChange, this.valueState, 1);
                Function0 function02 = this.onChanged;
                Object result4 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(pointerInputScope, floatStateAdapter2, new NullableRunnable(function02, 25), (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new DragValueHandler(pointerInputScope, this.onValueChange, this.valueState, 1), continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
            // Each drag case differs from case 1 only in its handler variants and in the number
            // given to NullableRunnable.
            case 4:
                DragStartValueHandler floatStateAdapter3 = new DragStartValueHandler(pointerInputScope, this.onValueChange, this.valueState, 2);
                Function0 function03 = this.onChanged;
                Object result5 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(pointerInputScope, floatStateAdapter3, new NullableRunnable(function03, 4), (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new DragValueHandler(pointerInputScope, this.onValueChange, this.valueState, 2), continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            case 5:
                DragStartValueHandler floatStateAdapter4 = new DragStartValueHandler(pointerInputScope, this.onValueChange, this.valueState, 3);
                Function0 function04 = this.onChanged;
                Object result6 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(pointerInputScope, floatStateAdapter4, new NullableRunnable(function04, 5), (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new DragValueHandler(pointerInputScope, this.onValueChange, this.valueState, 3), continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : Unit.INSTANCE;
            case 6:
                // Tap variant 2, otherwise identical to case 0.
                Object result7 = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, (kotlin.jvm.functions.Function3) (s, o, c) -> kotlin.Unit.INSTANCE, new TapValueHandler(pointerInputScope, this.onValueChange, this.onChanged, this.valueState, 2), continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : Unit.INSTANCE;
            case 7:
                DragStartValueHandler floatStateAdapter5 = new DragStartValueHandler(pointerInputScope, this.onValueChange, this.valueState, 4);
                Function0 function05 = this.onChanged;
                Object result8 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(pointerInputScope, floatStateAdapter5, new NullableRunnable(function05, 6), (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new DragValueHandler(pointerInputScope, this.onValueChange, this.valueState, 4), continuation);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : Unit.INSTANCE;
            case 8:
                Object result9 = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, (kotlin.jvm.functions.Function3) (s, o, c) -> kotlin.Unit.INSTANCE, new TapValueHandler(pointerInputScope, this.onValueChange, this.onChanged, this.valueState, 3), continuation);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : Unit.INSTANCE;
            // Reached for variant 9 and for every unlisted value.
            default:
                DragStartValueHandler floatStateAdapter6 = new DragStartValueHandler(pointerInputScope, this.onValueChange, this.valueState, 5);
                Function0 function06 = this.onChanged;
                Object result10 = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(pointerInputScope, floatStateAdapter6, new NullableRunnable(function06, 11), (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, new DragValueHandler(pointerInputScope, this.onValueChange, this.valueState, 5), continuation);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : Unit.INSTANCE;
        }
    }
}
