/*
 * Drag-start callback that converts a touch Offset into a fraction of the scope's packed size,
 * clamped to 0..1. It stores the fraction in a shared MutableState and passes the stored value to
 * the callback. Variant 0 divides the low 32-bit halves (y for an Offset) and subtracts the
 * quotient from 1. Any other index divides the high halves (x for an Offset) as they are.
 */
package app.volume2;


public final class SliderValueAction implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final androidx.compose.ui.input.pointer.PointerInputScope receiver;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState valueState;

    public SliderValueAction(androidx.compose.ui.input.pointer.PointerInputScope sliderSource, kotlin.jvm.functions.Function1 valueCallback, androidx.compose.runtime.MutableState mutableState, int index) {
        this.index = index;
        this.receiver = sliderSource;
        this.callback = valueCallback;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.index;
        androidx.compose.ui.geometry.Offset pointerInput = (androidx.compose.ui.geometry.Offset) obj;
        switch (variant) {
            case 0:
                // vertical fraction, counted from the bottom edge
                Float fraction = kotlin.ranges.RangesKt.coerceIn(1.0f - (Float.intBitsToFloat((int) (pointerInput.getPackedValue() & 4294967295L)) / ((int) (compose.Shims.packedSize(this.receiver) & 4294967295L))), 0.0f, 1.0f);
                androidx.compose.runtime.MutableState mutableState = this.valueState;
                mutableState.setValue(fraction);
                // The value is read back from the state, so the callback receives what the state
                // holds after the write.
                Float current = Float.valueOf(((Number) mutableState.getValue()).floatValue());
                this.callback.invoke(current);
                return kotlin.Unit.INSTANCE;
            default:
                // horizontal fraction, counted from the left edge
                Float fraction2 = kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int) (pointerInput.getPackedValue() >> 32)) / ((int) (compose.Shims.packedSize(this.receiver) >> 32)), 0.0f, 1.0f);
                androidx.compose.runtime.MutableState mutableState2 = this.valueState;
                mutableState2.setValue(fraction2);
                Float current2 = Float.valueOf(((Number) mutableState2.getValue()).floatValue());
                this.callback.invoke(current2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
