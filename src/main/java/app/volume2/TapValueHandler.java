/*
 * Turns a finished tap into a new control value. invoke takes the tap Offset, reads its y
 * coordinate and the current height of the pointer input area, and maps them through
 * DataClassOutlines.positionToValue with fixed arguments 1, 1 and 0. The result is written to the
 * shared MutableFloatState, then passed to onValueChange, then onChanged runs if present. Both
 * callbacks therefore run after the state already holds the new value.
 */
package app.volume2;

import androidx.compose.ui.input.pointer.PointerInputScope;
import support.DataClassOutlines;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TapValueHandler implements Function1 {
    public final int variant;
    public final Function1 onValueChange;
    public final Function0 onChanged;
    public final androidx.compose.runtime.MutableFloatState valueState;
    /**
     * Size is read from this scope on every tap, so the value reflects the area's height at tap
     * time, not at construction.
     */
    public final PointerInputScope scope;

    public TapValueHandler(PointerInputScope scope, Function1 onValueChange, Function0 onChanged, androidx.compose.runtime.MutableFloatState valueState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.onChanged = onChanged;
        this.valueState = valueState;
    }

    // The low 32 bits of the packed values hold the tap's y coordinate and the area's height.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All four branches are identical. The variant only records which tap case in
        // GestureInputHandler built this object.
        switch (this.variant) {
            case 0:
                // The argument must be an Offset; anything else throws ClassCastException before
                // the state changes.
                androidx.compose.ui.geometry.Offset it = (androidx.compose.ui.geometry.Offset) obj;
                // Masking with 4294967295L keeps the low 32 bits. The Offset's bits are
                // reinterpreted as a float, while the size's bits are used as an int pixel count,
                // so an area whose packed height is 400 passes 400.
                float newValue = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (it.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.valueState.setFloatValue(newValue);
                this.onValueChange.invoke(Float.valueOf(newValue));
                Function0 function0 = this.onChanged;
                // onChanged is optional. A null one is skipped after the value is already stored
                // and reported.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.geometry.Offset it2 = (androidx.compose.ui.geometry.Offset) obj;
                float newValue2 = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (it2.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.valueState.setFloatValue(newValue2);
                this.onValueChange.invoke(Float.valueOf(newValue2));
                Function0 function02 = this.onChanged;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.geometry.Offset it3 = (androidx.compose.ui.geometry.Offset) obj;
                float newValue3 = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (it3.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.valueState.setFloatValue(newValue3);
                this.onValueChange.invoke(Float.valueOf(newValue3));
                Function0 function03 = this.onChanged;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.geometry.Offset it4 = (androidx.compose.ui.geometry.Offset) obj;
                float newValue4 = DataClassOutlines.positionToValue(Float.intBitsToFloat((int) (it4.getPackedValue() & 4294967295L)), (int) (compose.Shims.packedSize(this.scope) & 4294967295L), 1.0f, 1.0f, 0.0f);
                this.valueState.setFloatValue(newValue4);
                this.onValueChange.invoke(Float.valueOf(newValue4));
                Function0 function04 = this.onChanged;
                if (function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
