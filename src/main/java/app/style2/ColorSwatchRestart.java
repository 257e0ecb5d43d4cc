/*
 * Function2 that calls ColorSchemePicker.colorSwatch again with the composer it is handed, plus
 * the colour, click action and checked flag it captured.
 */
package app.style2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.style2.ColorSchemePicker;

/**
 * Captures the arguments for ColorSchemePicker.colorSwatch; note that constructor order differs
 * from field order.
 */
public final class ColorSwatchRestart implements Function2 {
    public final int changedFlags;
    public final long color;
    public final boolean checked;
    public final Function0 onClick;

    public ColorSwatchRestart(int changedFlags, long color, Function0 onClick, boolean checked) {
        this.color = color;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed in before updateChangedFlags, so a stored 0 reaches the call as
        // updateChangedFlags(1). The second invoke argument is cast to Integer but otherwise
        // unused.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long j = this.color;
        boolean z = this.checked;
        // The composer goes between onClick and checked; the other arguments keep the
        // constructor's order.
        ColorSchemePicker.colorSwatch(iUpdateChangedFlags, j, this.onClick, composer, z);
        return Unit.INSTANCE;
    }
}
