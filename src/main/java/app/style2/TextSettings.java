package app.style2;

import app.compose.Composer;
import app.compose.ComposerUpdater;
import app.function.ContentFunction;
import app.function.ValueCallback;
import app.modifier.ModifierChain;
import app.result.Unit;

import com.google.android.gms.internal.measurement.ColorSchemePicker;

import java.util.List;

/**
 * Captures the arguments of ColorSchemePicker.textSettings so the composable can be invoked again
 * with a new composer.
 */
public final class TextSettings implements ContentFunction {
    public final int changedFlags;
    public final ModifierChain modifier;
    public final ValueCallback onValueChange;
    public final List options;
    public final String text;
    public final long textColor;

    public TextSettings(String str, long j, List list, ValueCallback valueCallback,
                        ModifierChain modifierChain, int i) {
        this.text = str;
        this.textColor = j;
        this.options = list;
        this.onValueChange = valueCallback;
        this.modifier = modifierChain;
        this.changedFlags = i;
    }

    @Override // app.function.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on the stored flags so the re-invoked call is treated as a re-run.
        int iUpdateChangedFlags = ComposerUpdater.updateChangedFlags(this.changedFlags | 1);
        String str = this.text;
        long j = this.textColor;
        List list = this.options;
        ValueCallback valueCallback = this.onValueChange;
        ModifierChain modifierChain = this.modifier;
        // Composer and updated flags go last, after the captured values, in the callee's parameter
        // order.
        ColorSchemePicker.textSettings(str, j, list, valueCallback, modifierChain, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
