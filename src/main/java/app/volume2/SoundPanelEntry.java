package app.volume2;

import java.util.List;
import java.util.Map;

/**
 * Recomposition callback that re-renders one of two volume panel layouts picked by kind.
 */
public final class SoundPanelEntry implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function2 onItemChange;
    public final Map values;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean darkMode;
    public final boolean showLabels;
    public final app.style.StyleSettings style;
    public final boolean expanded;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public SoundPanelEntry(List list, kotlin.jvm.functions.Function2 function2, Map map, kotlin.jvm.functions.Function0 function0, boolean z, boolean z2, app.style.StyleSettings styleSettings, boolean z3, String str, androidx.compose.ui.Modifier modifierChain, int i, int i2) {
        // kind 0 renders the volume panel and any other value the panel layout.
        this.kind = i2;
        this.items = list;
        this.onItemChange = function2;
        this.values = map;
        this.onClose = function0;
        this.darkMode = z;
        this.showLabels = z2;
        this.style = styleSettings;
        this.expanded = z3;
        this.title = str;
        this.modifier = modifierChain;
        this.changed = i;
    }

    /**
     * Both branches ignore the second argument and rebuild the change flags from the captured
     * value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 forces a recompose instead of a skip.
                int iB = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.title;
                androidx.compose.ui.Modifier modifierChain = this.modifier;
                // Neither branch passes a settings or expand callback, unlike the full sound panel
                // content.
                soundui.StyleSevenPanel.VolumePanel(this.items, this.onItemChange, this.values, this.onClose, this.darkMode, this.showLabels, this.style, this.expanded, str, modifierChain, composer, iB);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag rule as the first branch, so both layouts recompose on every call.
                int iB2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str2 = this.title;
                androidx.compose.ui.Modifier modifierChain2 = this.modifier;
                // Argument order must match the layout call's parameters, with the flags last.
                coroutines.StyleEightPanel.VolumePanelLayout(this.items, this.onItemChange, this.values, this.onClose, this.darkMode, this.showLabels, this.style, this.expanded, str2, modifierChain2, composer2, iB2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
