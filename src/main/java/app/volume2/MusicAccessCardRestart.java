/*
 * Captures a modifier, a click action and changed flags, so that a music access card composable
 * can be invoked again with the Composer and Integer given to invoke.
 */
package app.volume2;

import app.panel.StyleOnePanel;
import app.panel.PanelParts;

/**
 * Restart lambda. Index 0 re-invokes PanelParts.musicAccessCard, and any other index re-invokes StyleOnePanel.musicAccessCard.
 */
public final class MusicAccessCardRestart implements kotlin.jvm.functions.Function2 {
    public final int index;

    public MusicAccessCardRestart(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed, int index) {
        this.index = index;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Changed flags of the original call; invoke ORs in bit 0 so the card is executed again rather
     * than skipped.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PanelParts.musicAccessCard(modifier, onClick, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same arguments as case 0; only the target composable differs.
                StyleOnePanel.musicAccessCard(modifier, onClick, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
