package animation;

import androidx.compose.ui.input.pointer.PointerInputScope;

import T8.w_2;

import Y.d0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.controls.VolumeAdjuster;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import v.c_2;

import y.f1_2;
import y.v_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer input handler with two behaviours picked by the constructor used: mode 0 detects
 * gestures and scrolls, mode 1 tracks drags.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final w_2 scope;
    public final d0_2 state;
    public final c_2 onGesture;
    public final Function1 onValue;
    public final c_2 onScrollStart;
    public final float gestureThreshold;
    public final Function0 onFinished;
    public final float scrollThreshold;

    public PointerHandler(w_2 scope, c_2 onGesture, float gestureThreshold, d0_2 state, c_2 onScrollStart, Function1 onValue, float scrollThreshold, Function0 onFinished) {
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
     * Takes the same types as the mode-0 constructor in a different order, so argument order
     * decides both the mode and the field each value lands in.
     */
    public PointerHandler(w_2 scope, d0_2 state, c_2 onGesture, Function1 onValue, c_2 onScrollStart, float gestureThreshold, Function0 onFinished, float scrollThreshold) {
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
                c_2 onGesture = this.onGesture;
                float gestureThreshold = this.gestureThreshold;
                w_2 scope = this.scope;
                d0_2 state = this.state;
                GestureCoroutine detectorBlock = new GestureCoroutine(scope, onGesture, gestureThreshold, state, null);
                // In mode 0, onGesture also acts as the scroll handler's onEnd, and
                // scrollThreshold as its threshold.
                ScrollHandler scrollHandler = new ScrollHandler(source, this.scope, this.onScrollStart, this.onValue, this.onGesture, this.scrollThreshold, this.onFinished, this.state);
                Object result = f1_2.d(source, detectorBlock, scrollHandler, continuation, 3);
                // A suspension marker is passed through unchanged; any completed result is
                // replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                float gestureThreshold2 = this.gestureThreshold;
                w_2 scope2 = this.scope;
                d0_2 state2 = this.state;
                c_2 onGesture2 = this.onGesture;
                Function1 onValue = this.onValue;
                c_2 onScrollStart = this.onScrollStart;
                DragTrackerFunction dragTracker = new DragTrackerFunction(source, scope2, state2, onGesture2, onValue, onScrollStart, gestureThreshold2);
                // In mode 1, onScrollStart is the state animated by the reset and scrollThreshold
                // is its target.
                ResetAction resetAction = new ResetAction(this.scope, this.onFinished, this.state, this.onScrollStart, this.scrollThreshold);
                VolumeAdjuster volumeAdjuster = new VolumeAdjuster(this.onGesture, source, this.scope, this.onValue);
                Object result2 = v_2.a(source, dragTracker, resetAction, volumeAdjuster, continuation, 4);
                // Same pass-through rule as mode 0: suspension is returned, anything else becomes
                // Unit.
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
        }
    }
}
