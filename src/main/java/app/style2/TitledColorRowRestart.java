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
    public final Function1 onValueChange;
    public final List options;
    public final String text;
    public final long textColor;

    public TitledColorRowRestart(String str, long j, List list, Function1 valueCallback,
                        Modifier modifierChain, int i) {
        this.text = str;
        this.textColor = j;
        this.options = list;
        this.onValueChange = valueCallback;
        this.modifier = modifierChain;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on the stored flags so the re-invoked call is treated as a re-run.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = this.text;
        long j = this.textColor;
        List list = this.options;
        Function1 valueCallback = this.onValueChange;
        Modifier modifierChain = this.modifier;
        // Composer and updated flags go last, after the captured values, in the callee's parameter
        // order.
        ColorSchemePicker.titledColorRow(str, j, list, valueCallback, modifierChain, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
