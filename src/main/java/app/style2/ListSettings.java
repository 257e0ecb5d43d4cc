package app.style2;

import app.compose.Composer;
import app.compose.ComposerUpdater;
import app.function.ContentFunction;
import app.function.ValueCallback;
import app.result.Unit;

import com.google.android.gms.internal.measurement.ColorSchemePicker;

import java.util.List;

/**
 * Captures two lists with their click callbacks and two colors for a later
 * ColorSchemePicker.listSettings call.
 */
public final class ListSettings implements ContentFunction {
    public final long backgroundColor;
    public final int changedFlags;
    public final List items;
    public final List options;
    public final ValueCallback onItemClick;
    public final ValueCallback onOptionClick;
    public final long selectedColor;

    public ListSettings(long j, List list, ValueCallback valueCallback, long j2, List list2, ValueCallback valueCallback2, int i) {
        this.selectedColor = j;
        this.items = list;
        this.onItemClick = valueCallback;
        this.backgroundColor = j2;
        this.options = list2;
        this.onOptionClick = valueCallback2;
        this.changedFlags = i;
    }

    @Override // app.function.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced so the replayed call counts as a re-run; the incoming integer argument
        // is ignored.
        int iUpdateChangedFlags = ComposerUpdater.updateChangedFlags(this.changedFlags | 1);
        long j = this.selectedColor;
        List list = this.items;
        ValueCallback valueCallback = this.onItemClick;
        long j2 = this.backgroundColor;
        List list2 = this.options;
        // Composer precedes the flags here, unlike toggleSettings, so keep this order when
        // editing.
        ColorSchemePicker.listSettings(j, list, valueCallback, j2, list2, this.onOptionClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
