/*
 * Installs one of two slider gesture detectors on a pointer input scope. mode picks the detector
 * and is fixed by the constructor used: the first sets 0 (tap detection) and the second sets 1
 * (drag detection). In tap mode, GestureCoroutine handles presses and SliderTapHandler handles
 * taps. In drag mode, DragTrackerFunction handles drag start, ResetAction drag end, a no-op lambda
 * cancel, and SliderDragCallback each drag event. The fields are shared, but each field feeds
 * different handlers per mode.
 */
package animation;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.controls.SliderDragCallback;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import androidx.compose.animation.core.Animatable;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * 0 means tap detection and any other value drag detection; only the constructors set it.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Animatable onGesture;
    public final Function1 onValue;
    public final Animatable onScrollStart;
    public final float gestureThreshold;
    public final Function0 onFinished;
    public final float scrollThreshold;

    /**
     * The two constructors take the same types in different orders (two Animatables, two floats),
     * so swapped arguments still compile and silently change behavior.
     */
    public PointerHandler(CoroutineScope scope, Animatable onGesture, float gestureThreshold, MutableState state, Animatable onScrollStart, Function1 onValue, float scrollThreshold, Function0 onFinished) {
        this.mode = 0;
        this.scope = scope;
        this.onGesture = onGesture;
        this.gestureThreshold = gestureThreshold;
        this.state = state;
        this.onScrollStart = onScrollStart;
        this.onValue = onValue;
        this.scrollThreshold = scrollThreshold;
        this.onFinished = onFinished;
    }

    /**
     * Unlike the tap constructor, state comes second here and gestureThreshold sixth.
     */
    public PointerHandler(CoroutineScope scope, MutableState state, Animatable onGesture, Function1 onValue, Animatable onScrollStart, float gestureThreshold, Function0 onFinished, float scrollThreshold) {
        this.mode = 1;
        this.scope = scope;
        this.state = state;
        this.onGesture = onGesture;
        this.onValue = onValue;
        this.onScrollStart = onScrollStart;
        this.gestureThreshold = gestureThreshold;
        this.onFinished = onFinished;
        this.scrollThreshold = scrollThreshold;
    }

    @Override
    public final Object invoke(PointerInputScope source, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Animatable onGesture = this.onGesture;
                float gestureThreshold = this.gestureThreshold;
                CoroutineScope scope = this.scope;
                MutableState state = this.state;
                // The press block treats onGesture as its thumbSize and gestureThreshold as its
                // pressed thumb size. The continuation is null because the detector supplies a
                // fresh one on each press through invoke.
                GestureCoroutine detectorBlock = new GestureCoroutine(scope, onGesture, gestureThreshold, state, null);
                // In mode 0, onGesture also acts as the tap handler's thumbSize, and
                // scrollThreshold as its restThumbPx.
                SliderTapHandler scrollHandler = new SliderTapHandler(source, this.scope, this.onScrollStart, this.onValue, this.onGesture, this.scrollThreshold, this.onFinished, this.state);
                // Double-tap and long-press handlers are null, so only presses and single taps are
                // handled.
                Object result = TapGestureDetectorKt.detectTapGestures(source, null, null, detectorBlock, scrollHandler, continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any
                // completed result becomes Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                float gestureThreshold2 = this.gestureThreshold;
                CoroutineScope scope2 = this.scope;
                MutableState state2 = this.state;
                Animatable onGesture2 = this.onGesture;
                Function1 onValue = this.onValue;
                Animatable onScrollStart = this.onScrollStart;
                // Drag start gets every field except onFinished and scrollThreshold.
                DragTrackerFunction dragTracker = new DragTrackerFunction(source, scope2, state2, onGesture2, onValue, onScrollStart, gestureThreshold2);
                // At drag end the Animatable sent toward scrollThreshold is onScrollStart, while
                // in tap mode the tap handler animates onGesture instead.
                ResetAction resetAction = new ResetAction(this.scope, this.onFinished, this.state, this.onScrollStart, this.scrollThreshold);
                SliderDragCallback volumeAdjuster = new SliderDragCallback(this.onGesture, source, this.scope, this.onValue);
                // The cancel handler does nothing, so a cancelled drag neither clears state nor
                // calls onFinished; only a completed drag end runs ResetAction.
                Object result2 = DragGestureDetectorKt.detectDragGestures(source, dragTracker, resetAction, () -> Unit.INSTANCE, volumeAdjuster, continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
        }
    }
}
