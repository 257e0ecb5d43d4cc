package app.style2;

import app.compose.Composer;
import app.compose.ComposerUpdater;
import app.function.ContentFunction;
import app.function.Function0;
import app.result.Unit;

import com.google.android.gms.internal.measurement.ColorSchemePicker;

/**
 * Captures the arguments for ColorSchemePicker.toggleSettings; note that constructor order differs
 * from field order.
 */
public final class ToggleSettings implements ContentFunction {
    public final int changedFlags;
    public final long color;
    public final boolean checked;
    public final Function0 onClick;

    public ToggleSettings(int changedFlags, long color, Function0 onClick, boolean checked) {
        this.color = color;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = ComposerUpdater.updateChangedFlags(this.changedFlags | 1);
        long j = this.color;
        boolean z = this.checked;
        // The callee takes flags first and the checked state last, not the constructor's order.
        ColorSchemePicker.toggleSettings(iUpdateChangedFlags, j, this.onClick, composer, z);
        return Unit.INSTANCE;
    }
}
