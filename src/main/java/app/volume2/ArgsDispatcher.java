package app.volume2;

import app.panel.StyleOnePanel;

import java.util.List;
import java.util.Map;

/**
 * Recomposition lambda for the volume panel; variant picks one of four panel functions, all taking
 * the same thirteen leading arguments.
 */
public final class ArgsDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final List streams;
    public final kotlin.jvm.functions.Function2 content;
    public final Map streamValues;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean enabled;
    public final boolean visible;
    public final app.style.StyleSettings styleSettings;
    public final boolean showTitle;
    public final String title;
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int changed1;

    /**
     * The variant is the last constructor argument, after both flag words.
     */
    public ArgsDispatcher(List list, kotlin.jvm.functions.Function2 contentFunction, Map map, kotlin.jvm.functions.Function0 function0, boolean z, boolean z2, app.style.StyleSettings styleSettings, boolean z3, String str, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.streams = list;
        this.content = contentFunction;
        this.streamValues = map;
        this.onDismiss = function0;
        this.enabled = z;
        this.visible = z2;
        this.styleSettings = styleSettings;
        this.showTitle = z3;
        this.title = str;
        this.onAction = function02;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed and changed1 hold two separate flag words; swapping them changes which arguments
        // count as changed.
        int i = this.changed;
        int i2 = this.changed1;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Only the first flag word gets its low bit set; the second is passed as captured.
                StyleOnePanel.volumePanel(this.streams, this.content, this.streamValues, this.onDismiss, this.enabled, this.visible, this.styleSettings, this.showTitle, this.title, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.panel.PanelComposables.volumePanel(this.streams, this.content, this.streamValues, this.onDismiss, this.enabled, this.visible, this.styleSettings, this.showTitle, this.title, this.onAction, this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.ringer.StyleThreePanel.volumePanel(this.streams, this.content, this.streamValues, this.onDismiss, this.enabled, this.visible, this.styleSettings, this.showTitle, this.title, this.onAction, this.modifier, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
            // Any variant outside 0 to 2 goes to StyleFourPanel.volumePanel.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.slider.StyleFourPanel.volumePanel(this.streams, this.content, this.streamValues, this.onDismiss, this.enabled, this.visible, this.styleSettings, this.showTitle, this.title, this.onAction, this.modifier, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
