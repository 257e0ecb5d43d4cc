package app.volume2;

import app.panel.StyleOnePanel;
import app.panel.PanelParts;

/**
 * Restart lambda. Index 0 re-invokes PanelParts.musicAccessCard, and any other index re-invokes StyleOnePanel.musicAccessCard.
 */
public final class ToggleContent implements kotlin.jvm.functions.Function2 {
    public final int index;

    public ToggleContent(androidx.compose.ui.Modifier style, kotlin.jvm.functions.Function0 onClick, int count, int index) {
        this.index = index;
        this.style = style;
        this.onClick = onClick;
        this.count = count;
    }

    public final androidx.compose.ui.Modifier style;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 1 of the captured flags to force recomposition.
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
                PanelParts.musicAccessCard(style, onClick, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
                StyleOnePanel.musicAccessCard(style, onClick, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
