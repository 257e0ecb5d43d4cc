/*
 * Function2 that re-runs ColorSchemePicker.sliderColorRows with a supplied composer. It passes the
 * captured background colour with its list and callback, then the fill colour with its list and
 * callback.
 */
package app.style2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.style2.ColorSchemePicker;

import java.util.List;

/**
 * Captures two lists with their click callbacks and two colors for a later
 * ColorSchemePicker.sliderColorRows call.
 */
public final class SliderColorRowsRestart implements Function2 {
    public final long fill;
    public final int changedFlags;
    public final List backgrounds;
    public final List fills;
    public final Function1 onBackground;
    public final Function1 onFill;
    public final long background;

    /**
     * Parameters follow the order sliderColorRows expects, minus the composer; the field
     * declaration order differs and has no effect.
     */
    public SliderColorRowsRestart(long background, List backgrounds, Function1 onBackground, long fill, List fills, Function1 onFill, int changedFlags) {
        this.background = background;
        this.backgrounds = backgrounds;
        this.onBackground = onBackground;
        this.fill = fill;
        this.fills = fills;
        this.onFill = onFill;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is added before updateChangedFlags, so a stored 0 becomes updateChangedFlags(1);
        // this call takes no default-flags word.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long j = this.background;
        List list = this.backgrounds;
        Function1 valueCallback = this.onBackground;
        long j2 = this.fill;
        List list2 = this.fills;
        // The composer goes after onFill and before the flags.
        ColorSchemePicker.sliderColorRows(j, list, valueCallback, j2, list2, this.onFill, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
