/*
 * Lets the Compose runtime run a ringer-mode selector composable again. The constructor captures
 * the original call's arguments and changed flags. invoke receives a Composer plus an Integer and
 * calls the composable again with them.
 */
package app.volume2;

import app.panel.PanelParts;

/**
 * Restart lambda. Index 0 re-invokes PanelParts.modeSelectorRow and any other index re-invokes
 * modeSelectorColumn, both with the same captured arguments.
 */
public final class ModeSelectorRestart implements kotlin.jvm.functions.Function2 {
    public final int index;

    public ModeSelectorRestart(float size, long background, long tint, RingerMode mode, androidx.compose.foundation.shape.RoundedCornerShape shape, kotlin.jvm.functions.Function1 onSelect, int count, int index) {
        this.index = index;
        this.size = size;
        this.background = background;
        this.tint = tint;
        this.mode = mode;
        this.shape = shape;
        this.onSelect = onSelect;
        // count holds the original changed flags; it is only ever passed to updateChangedFlags
        // after OR-ing in 1.
        this.count = count;
    }

    public final float size;
    public final long background;
    public final long tint;
    public final RingerMode mode;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;

    public final kotlin.jvm.functions.Function1 onSelect;
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 forces the composable to execute instead of skipping: count 0 passes
                // updateChangedFlags(1), and count 6 passes 7.
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
                PanelParts.modeSelectorRow(size, background, tint, mode, shape, onSelect, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
                PanelParts.modeSelectorColumn(size, background, tint, mode, shape, onSelect, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
