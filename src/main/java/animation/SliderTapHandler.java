/*
 * Turns a tap into a slider fraction and hands it to an AnimateSequenceCoroutine launched on the
 * captured scope. The fraction is 1 minus the tap's y coordinate divided by the low packed
 * component of packedSize(source), clamped to [0, 1], so a larger y gives a smaller fraction.
 * invoke returns Unit at once. The value and finish callbacks are passed to the coroutine instead
 * of being called here.
 */
package animation;

import compose.Shims;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

import androidx.compose.animation.core.Animatable;

public final class SliderTapHandler implements Function1 {
    public final PointerInputScope source;
    public final CoroutineScope scope;
    public final Animatable position;
    public final Function1 onValueChange;
    public final Animatable thumbSize;
    public final float restThumbPx;
    public final Function0 onFinished;
    public final MutableState dragging;

    public SliderTapHandler(PointerInputScope source, CoroutineScope scope, Animatable position, Function1 onValueChange, Animatable thumbSize, float restThumbPx, Function0 onFinished, MutableState dragging) {
        this.source = source;
        this.scope = scope;
        this.position = position;
        this.onValueChange = onValueChange;
        this.thumbSize = thumbSize;
        this.restThumbPx = restThumbPx;
        this.onFinished = onFinished;
        this.dragging = dragging;
    }

    @Override
    public final Object invoke(Object value) {
        // Low packed component of the position over the low packed component of the size, inverted and clamped to [0, 1]
        float posMasked = Float.intBitsToFloat((int) (((Offset) value).getPackedValue() & 4294967295L));
        // These low 32 bits are read as an integer, not as float bits, and then widened to float.
        // If they are zero and y is positive, the quotient is infinite and clamps to 0.
        float sizeMasked = (float) ((int) (Shims.packedSize(this.source) & 4294967295L));
        // Example: size 200 and y 50 give 1 - 0.25 = 0.75; y 260 gives -0.3, which clamps to 0.
        float fraction = RangesKt.coerceIn(1.0f - (posMasked / sizeMasked), 0.0f, 1.0f);
        CoroutineScope coroutineScope = this.scope;
        // thumbSize, restThumbPx, onFinished and dragging travel with the fraction into the launched
        // coroutine.
        AnimateSequenceCoroutine coro = new AnimateSequenceCoroutine(this.position, fraction, this.onValueChange, this.thumbSize, this.restThumbPx, this.onFinished, this.dragging);
        // The launch does not wait, so later taps can start new coroutines while earlier ones
        // still run.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coro);
        return Unit.INSTANCE;
    }
}
