/*
 * Maps a pointer Offset to a slider value through DataClassOutlines.positionToValue. That call
 * gets the Offset's low 32 bits decoded as a float (the y coordinate in Compose's packing), the
 * low 32 bits of the scope's packed size, and the fixed arguments 1, 1 and 0. The result goes
 * first into the MutableFloatState and then to onValueChange, and Unit is returned. The kind
 * captured at construction only picks a switch branch.
 */
package app.volume2;

import support.DataClassOutlines;

/**
 * Turns a pointer position into a slider value, stores it in the state and reports it to the
 * onValueChange. Every kind runs the same code.
 */
public final class DragStartValueHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the switch branch in invoke; values outside 0 to 4 go to default.
     */
    public final int kind;
    public final androidx.compose.ui.input.pointer.PointerInputScope scope;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.runtime.MutableFloatState state;

    public DragStartValueHandler(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.MutableFloatState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.kind;
        // A non-Offset argument throws ClassCastException here, before any state is touched.
        androidx.compose.ui.geometry.Offset pointerInput = (androidx.compose.ui.geometry.Offset) obj;
        // every variant maps the low packed coordinate against the low packed size
        switch (variant) {
            case 0:
                // Example: an offset with y 40.0 and a scope whose packed size has 200 in its low
                // half calls positionToValue(40.0, 200, 1, 1, 0). The size is cast to int while
                // the position stays a float.
                float fraction = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (pointerInput.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                // The state is written before the onValueChange runs, so the onValueChange sees the new
                // value if it reads the state.
                this.state.setFloatValue(fraction);
                // Boxing is needed because Function1 takes an Object; onValueChange gets exactly
                // the float just stored.
                Float boxed = Float.valueOf(fraction);
                this.onValueChange.invoke(boxed);
                // Whatever onValueChange returns is ignored.
                return kotlin.Unit.INSTANCE;
            case 1:
                // Branches 1 to 4 and default repeat case 0 line for line, so a change to the
                // mapping must be made in each of them.
                float fraction2 = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (pointerInput.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.setFloatValue(fraction2);
                Float boxed2 = Float.valueOf(fraction2);
                this.onValueChange.invoke(boxed2);
                return kotlin.Unit.INSTANCE;
            case 2:
                float fraction3 = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (pointerInput.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.setFloatValue(fraction3);
                Float boxed3 = Float.valueOf(fraction3);
                this.onValueChange.invoke(boxed3);
                return kotlin.Unit.INSTANCE;
            case 3:
                float fraction4 = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (pointerInput.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.setFloatValue(fraction4);
                Float boxed4 = Float.valueOf(fraction4);
                this.onValueChange.invoke(boxed4);
                return kotlin.Unit.INSTANCE;
            case 4:
                float fraction5 = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (pointerInput.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.setFloatValue(fraction5);
                Float boxed5 = Float.valueOf(fraction5);
                this.onValueChange.invoke(boxed5);
                return kotlin.Unit.INSTANCE;
            default:
                float fraction6 = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (pointerInput.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.state.setFloatValue(fraction6);
                Float boxed6 = Float.valueOf(fraction6);
                this.onValueChange.invoke(boxed6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
