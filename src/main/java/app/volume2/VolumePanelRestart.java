/*
 * Redraws one of four whole volume panels when its recompose scope restarts. invoke passes the
 * eleven panel arguments the constructor captured back to that panel's volumePanel, with the
 * runtime's composer and two flag words. The runtime's Int argument is unboxed and dropped.
 * variant is fixed per instance and picks the panel: 0 StyleOnePanel, 1 StyleTwoPanel, 2
 * StyleThreePanel.
 */
package app.volume2;

import app.panel.StyleOnePanel;

import java.util.List;
import java.util.Map;

public final class VolumePanelRestart implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor, so each restart of an instance reaches the same panel.
     */
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function2 onItemChange;
    public final Map labels;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean haptic;
    public final boolean sound;
    public final app.style.StyleSettings style;
    public final boolean showNames;
    public final String title;
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * First flag word of the original call. Each restart passes it with its lowest bit set.
     */
    public final int changed;
    /**
     * Second flag word, passed through updateChangedFlags without the extra bit.
     */
    public final int changed1;

    /**
     * variant comes last, after the two flag words. All three are ints, so a call that puts them
     * in the wrong order still compiles and picks a different panel or different flags.
     */
    public VolumePanelRestart(List items, kotlin.jvm.functions.Function2 onItemChange, Map labels, kotlin.jvm.functions.Function0 onDismiss, boolean haptic, boolean sound, app.style.StyleSettings style, boolean showNames, String title, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier modifier, int changed, int changed1, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemChange = onItemChange;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.haptic = haptic;
        this.sound = sound;
        this.style = style;
        this.showNames = showNames;
        this.title = title;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both words are read once, ahead of the switch that every branch shares.
        int i = this.changed;
        int i2 = this.changed1;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit of the first word forces the panel to run instead of
                // skipping on unchanged arguments.
                StyleOnePanel.volumePanel(this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, this.title, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // StyleTwoPanel receives the same arguments in the same order.
                app.panel.StyleTwoPanel.volumePanel(this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, this.title, this.onAction, this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Same call shape, aimed at StyleThreePanel.
                app.ringer.StyleThreePanel.volumePanel(this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, this.title, this.onAction, this.modifier, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
            // Any variant outside 0 to 2 goes to StyleFourPanel.volumePanel.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Negative variants land here too.
                app.slider.StyleFourPanel.volumePanel(this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, this.title, this.onAction, this.modifier, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
