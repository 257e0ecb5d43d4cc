/*
 * Turns a pointer position inside the measured input area into a volume level between 0 and 1,
 * stores it in a Compose state, then passes it to the value-change callback and signals the change
 * finished. kind picks the vertical or horizontal axis, and each call makes one complete change.
 */
package app.volume2;


public final class SliderVolumeListener implements kotlin.jvm.functions.Function1 {
    // Selects the drag direction: 0 is vertical, anything else horizontal
    public final int kind;
    public final androidx.compose.ui.input.pointer.PointerInputScope source;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onChangeFinished;
    public final androidx.compose.runtime.MutableState level;

    public SliderVolumeListener(androidx.compose.ui.input.pointer.PointerInputScope source, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.source = source;
        this.onValueChange = function1;
        this.onChangeFinished = function0;
        this.level = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Offset packs the x float's bits in the high 32 bits and y in the low 32; the input
        // size packs width high and height low, and each half is read as an int.
        final androidx.compose.ui.geometry.Offset up = (androidx.compose.ui.geometry.Offset) obj;
        switch (this.kind) {
            case 0:
                // Level from the pointer's y position over the height, with the top as full
                float fX = kotlin.ranges.RangesKt.coerceIn(1.0f - (Float.intBitsToFloat((int) (up.getPackedValue() & 4294967295L)) / ((int) (compose.Shims.packedSize(this.source) & 4294967295L))), 0.0f, 1.0f);
                // Example: height 200 and y = 50 give 1 - 0.25 = 0.75; y = -10 gives 1.05, which
                // is clamped to 1.
                androidx.compose.runtime.MutableState mutableState = this.level;
                mutableState.setValue(fX);
                final float fFloatValue = ((Number) mutableState.getValue()).floatValue();
                this.onValueChange.invoke(Float.valueOf(fFloatValue));
                this.onChangeFinished.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // Level from the pointer's x position over the width
                float fX2 = kotlin.ranges.RangesKt.coerceIn((Float.intBitsToFloat((int) (up.getPackedValue() >> 32)) / ((int) (compose.Shims.packedSize(this.source) >> 32))), 0.0f, 1.0f);
                // Example: width 300 and x = 150 give 0.5; x = 330 gives 1.1, which is clamped to
                // 1.
                androidx.compose.runtime.MutableState mutableState2 = this.level;
                mutableState2.setValue(fX2);
                final float fFloatValue2 = ((Number) mutableState2.getValue()).floatValue();
                this.onValueChange.invoke(Float.valueOf(fFloatValue2));
                this.onChangeFinished.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
