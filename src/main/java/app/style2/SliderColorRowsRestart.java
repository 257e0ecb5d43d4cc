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
    public final long backgroundColor;
    public final int changedFlags;
    public final List items;
    public final List options;
    public final Function1 onItemClick;
    public final Function1 onOptionClick;
    public final long selectedColor;

    public SliderColorRowsRestart(long j, List list, Function1 valueCallback, long j2, List list2, Function1 valueCallback2, int i) {
        this.selectedColor = j;
        this.items = list;
        this.onItemClick = valueCallback;
        this.backgroundColor = j2;
        this.options = list2;
        this.onOptionClick = valueCallback2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced so the replayed call counts as a re-run; the incoming integer argument
        // is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long j = this.selectedColor;
        List list = this.items;
        Function1 valueCallback = this.onItemClick;
        long j2 = this.backgroundColor;
        List list2 = this.options;
        // Composer precedes the flags here, unlike toggleSettings, so keep this order when
        // editing.
        ColorSchemePicker.sliderColorRows(j, list, valueCallback, j2, list2, this.onOptionClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
