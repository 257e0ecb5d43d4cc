package app.volume2;

import com.google.android.gms.internal.measurement.w1_2;

/**
 * Turns a pointer position into a slider level in [0, 1], stores it, then reports the change and
 * its end in one step.
 */
public final class SliderVolumeListener implements functions.Function1 {
    // Selects the drag direction: 0 is vertical, anything else horizontal
    public final int kind;
    public final layout.SliderSource source;
    public final functions.Function1 onValueChange;
    public final functions.Function0 onChangeFinished;
    public final runtime.MutableState level;

    public SliderVolumeListener(layout.SliderSource source, functions.Function1 function1, functions.Function0 function0, runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.source = source;
        this.onValueChange = function1;
        this.onChangeFinished = function0;
        this.level = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        final geometry.PointerInput up = (geometry.PointerInput) obj;
        switch (this.kind) {
            case 0:
                // Level from the pointer's y position over the height, with the top as full
                float fX = w1_2.x(1.0f - (Float.intBitsToFloat((int) (up.packedValue & 4294967295L)) / ((int) (((layout.SliderDimensions) this.source).size & 4294967295L))), 0.0f, 1.0f);
                runtime.MutableState mutableState = this.level;
                mutableState.setValue(fX);
                // Reads the level back from state so the callback gets the same value the state
                // holds.
                final float fFloatValue = ((Number) mutableState.getValue()).floatValue();
                this.onValueChange.invoke(Float.valueOf(fFloatValue));
                // Called right after the change, so every pointer event counts as a finished
                // change.
                this.onChangeFinished.invoke();
                return core.Unit.INSTANCE;
            default:
                // Level from the pointer's x position over the width
                float fX2 = w1_2.x((Float.intBitsToFloat((int) (up.packedValue >> 32)) / ((int) (((layout.SliderDimensions) this.source).size >> 32))), 0.0f, 1.0f);
                runtime.MutableState mutableState2 = this.level;
                mutableState2.setValue(fX2);
                final float fFloatValue2 = ((Number) mutableState2.getValue()).floatValue();
                this.onValueChange.invoke(Float.valueOf(fFloatValue2));
                this.onChangeFinished.invoke();
                return core.Unit.INSTANCE;
        }
    }
}
