/*
 * Redraws StyleSixPanel.Render when its recompose scope restarts. It passes the thirteen panel
 * arguments the constructor captured back in order, with the runtime's composer. The runtime's Int
 * is unboxed and dropped, and the two captured flag words are used in its place.
 */
package app.volume2;

import java.util.List;
import java.util.Map;

public final class StyleSixPanelRestart implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final List items;
    public final kotlin.jvm.functions.Function2 onItemChange;
    public final Map labels;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean haptic;
    public final boolean sound;
    public final app.style.StyleSettings style;
    public final boolean showNames;
    public final String title;
    public final kotlin.jvm.functions.Function0 onSettingsClick;
    public final kotlin.jvm.functions.Function0 onExpandClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * First flag word of the original call, and the only one that gets the forcing low bit.
     */
    public final int changed;
    /**
     * Second flag word, passed on through updateChangedFlags alone.
     */
    public final int changed1;

    public StyleSixPanelRestart(boolean visible, List items, kotlin.jvm.functions.Function2 onItemChange, Map labels, kotlin.jvm.functions.Function0 onDismiss, boolean haptic, boolean sound, app.style.StyleSettings style, boolean showNames, String title, kotlin.jvm.functions.Function0 onSettingsClick, kotlin.jvm.functions.Function0 onExpandClick, androidx.compose.ui.Modifier modifier, int changed, int changed1) {
        this.visible = visible;
        this.items = items;
        this.onItemChange = onItemChange;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.haptic = haptic;
        this.sound = sound;
        this.style = style;
        this.showNames = showNames;
        this.title = title;
        this.onSettingsClick = onSettingsClick;
        this.onExpandClick = onExpandClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The second argument is ignored; change flags come from the captured labels instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the first word marks the re-run as forced, so Render does not skip even
        // when its arguments are unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word gets no forcing bit, because that bit is read from the first word only.
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Render takes the thirteen values, then the composer, then both words.
        panels.StyleSixPanel.Render(this.visible, this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, this.title, this.onSettingsClick, this.onExpandClick, this.modifier, composer, i, i2);
        return kotlin.Unit.INSTANCE;
    }
}
