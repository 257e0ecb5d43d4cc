package app.volume2;

import java.util.List;
import java.util.Map;

/**
 * Recomposition callback that re-renders the sound panel with the arguments it captured.
 */
public final class SoundPanelContent implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final List items;
    public final kotlin.jvm.functions.Function2 onItemChange;
    public final Map values;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean darkMode;
    public final boolean showLabels;
    public final app.style.StyleSettings style;
    public final boolean expanded;
    public final String title;
    public final kotlin.jvm.functions.Function0 onSettingsClick;
    public final kotlin.jvm.functions.Function0 onExpandClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public SoundPanelContent(boolean z, List list, kotlin.jvm.functions.Function2 function2, Map map, kotlin.jvm.functions.Function0 function0, boolean z2, boolean z3, app.style.StyleSettings styleSettings, boolean z4, String str, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, androidx.compose.ui.Modifier modifierChain, int i, int i2) {
        this.visible = z;
        this.items = list;
        this.onItemChange = function2;
        this.values = map;
        this.onClose = function0;
        this.darkMode = z2;
        this.showLabels = z3;
        this.style = styleSettings;
        this.expanded = z4;
        this.title = str;
        this.onSettingsClick = function02;
        this.onExpandClick = function03;
        this.modifier = modifierChain;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The second argument is ignored; change flags come from the captured values instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the changed flags forces this call to recompose rather than skip.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Defaults are passed as captured, without forcing bit 0.
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // Argument order must match the render call's parameters exactly, including both flag ints
        // at the end.
        panels.SoundPanel.Render(this.visible, this.items, this.onItemChange, this.values, this.onClose, this.darkMode, this.showLabels, this.style, this.expanded, this.title, this.onSettingsClick, this.onExpandClick, this.modifier, composer, i, i2);
        return kotlin.Unit.INSTANCE;
    }
}
