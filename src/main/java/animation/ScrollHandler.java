package animation;

import D0.M_2;

import androidx.compose.ui.input.pointer.PointerInputScope;

import T8.w_2;
import T8.y_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import Y.d0_2;

import com.google.android.gms.internal.measurement.w1_2;

import q0.b_2;

import kotlin.Unit;

import v.c_2;

/**
 * Converts a pointer position into a fraction and launches an animation sequence for it.
 */
public final class ScrollHandler implements Function1 {
    public final PointerInputScope source;
    public final w_2 scope;
    public final c_2 onStart;
    public final Function1 onValue;
    public final c_2 onEnd;
    public final float threshold;
    public final Function0 onFinished;
    public final d0_2 state;

    public ScrollHandler(PointerInputScope source, w_2 scope, c_2 onStart, Function1 onValue, c_2 onEnd, float threshold, Function0 onFinished, d0_2 state) {
        this.source = source;
        this.scope = scope;
        this.onStart = onStart;
        this.onValue = onValue;
        this.onEnd = onEnd;
        this.threshold = threshold;
        this.onFinished = onFinished;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Low packed component of the position over the low packed component of the size, inverted and clamped to [0, 1]
        float posMasked = Float.intBitsToFloat((int) (((b_2) value).a & 4294967295L));
        // The size's low 32 bits are read as an integer, while the position's low bits are read as
        // float bits.
        float sizeMasked = (float) ((int) (((M_2) this.source).S & 4294967295L));
        // Example: position 30 over size 120 gives 1 - 0.25 = 0.75; a zero size makes the quotient
        // infinite or NaN before the clamp.
        float fraction = w1_2.x(1.0f - (posMasked / sizeMasked), 0.0f, 1.0f);
        w_2 coroutineScope = this.scope;
        // onEnd, threshold, onFinished and state travel with the fraction into the launched
        // coroutine.
        AnimateSequenceCoroutine coro = new AnimateSequenceCoroutine(this.onStart, fraction, this.onValue, this.onEnd, this.threshold, this.onFinished, this.state, null);
        y_2.u(coroutineScope, null, null, coro, 3);
        return Unit.INSTANCE;
    }
}
