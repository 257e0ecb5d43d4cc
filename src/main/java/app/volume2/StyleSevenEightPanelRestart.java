/*
 * A restart lambda that re-invokes one of two volume panel composables with the exact arguments
 * captured from an earlier call. kind 0 calls StyleSevenPanel.VolumePanel and any other value
 * calls StyleEightPanel.VolumePanelLayout; both receive the same twelve arguments in the same
 * order, with the composer supplied at restart.
 */
package app.volume2;

import java.util.List;
import java.util.Map;

public final class StyleSevenEightPanelRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function2 onItemChange;
    public final Map labels;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean haptic;
    public final boolean sound;
    public final app.style.StyleSettings style;
    public final boolean showNames;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The changed flags from the original call, reused so the restarted call sees the same
     * parameter-change information.
     */
    public final int changed;

    public StyleSevenEightPanelRestart(List items, kotlin.jvm.functions.Function2 onItemChange, Map labels, kotlin.jvm.functions.Function0 onDismiss, boolean haptic, boolean sound, app.style.StyleSettings style, boolean showNames, String title, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemChange = onItemChange;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.haptic = haptic;
        this.sound = sound;
        this.style = style;
        this.showNames = showNames;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 marks the call as forced, so the restarted composable recomposes
                // instead of skipping; the flags then pass through updateChangedFlags before the
                // call.
                int iB = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.title;
                androidx.compose.ui.Modifier modifierChain = this.modifier;
                soundui.StyleSevenPanel.VolumePanel(this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, str, modifierChain, composer, iB);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag handling as the kind 0 branch; only the panel composable differs.
                int iB2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str2 = this.title;
                androidx.compose.ui.Modifier modifierChain2 = this.modifier;
                coroutines.StyleEightPanel.VolumePanelLayout(this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, str2, modifierChain2, composer2, iB2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
