/*
 * Function2 that replays ColorSchemePicker.titledColorRow with a new composer, using the captured
 * title, selected colour, colour list, change callback and modifier.
 */
package app.style2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import app.style2.ColorSchemePicker;

import java.util.List;

/**
 * Captures the arguments of ColorSchemePicker.titledColorRow so the composable can be invoked again
 * with a new composer.
 */
public final class TitledColorRowRestart implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final Function1 onChange;
    public final List colors;
    public final String title;
    /**
     * The selected colour as a raw long, passed through unchanged.
     */
    public final long selected;

    /**
     * Parameters follow titledColorRow's order without the composer, which the call inserts after
     * the modifier.
     */
    public TitledColorRowRestart(String title, long selected, List colors, Function1 onChange,
                        Modifier modifier, int changedFlags) {
        this.title = title;
        this.selected = selected;
        this.colors = colors;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed in before conversion, so a stored 2 becomes updateChangedFlags(3). The
        // second invoke argument is cast but not used.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = this.title;
        long j = this.selected;
        List list = this.colors;
        Function1 valueCallback = this.onChange;
        Modifier modifierChain = this.modifier;
        ColorSchemePicker.titledColorRow(str, j, list, valueCallback, modifierChain, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
