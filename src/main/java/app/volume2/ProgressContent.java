package app.volume2;

import app.panel.PanelParts;

/**
 * Restart lambda. Index 0 re-invokes j and any other index re-invokes k, both with the same
 * captured arguments.
 */
public final class ProgressContent implements kotlin.jvm.functions.Function2 {
    public final int index;

    public ProgressContent(float size, long startTime, long endTime, RingerMode config, androidx.compose.foundation.shape.RoundedCornerShape state, kotlin.jvm.functions.Function1 onChange, int count, int index) {
        this.index = index;
        this.size = size;
        this.startTime = startTime;
        this.endTime = endTime;
        this.config = config;
        this.state = state;
        this.onChange = onChange;
        this.count = count;
    }

    public final float size;
    public final long startTime;
    public final long endTime;
    public final RingerMode config;
    public final androidx.compose.foundation.shape.RoundedCornerShape state;

    public final kotlin.jvm.functions.Function1 onChange;
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 1 of the captured flags to force recomposition on restart.
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
                PanelParts.modeSelectorRow(size, startTime, endTime, config, state, onChange, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
                PanelParts.modeSelectorColumn(size, startTime, endTime, config, state, onChange, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
