package app.volume2;

import app.panel.PanelParts;

/**
 * Restart lambda that calls i again with the captured arguments.
 */
public final class TextFieldBasic implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.graphics.vector.ImageVector modifier;

    public final androidx.compose.ui.Modifier style;

    public final long minWidth;

    public final int count;

    public final androidx.compose.foundation.shape.RoundedCornerShape interaction;

    public final kotlin.jvm.functions.Function0 keyboard;

    public final long maxWidth;

    public final boolean enabled;

    public final String text;

    public TextFieldBasic(androidx.compose.ui.graphics.vector.ImageVector modifier, String text, kotlin.jvm.functions.Function0 keyboard, androidx.compose.ui.Modifier style, long minWidth, long maxWidth, androidx.compose.foundation.shape.RoundedCornerShape interaction, boolean enabled, int count) {
        this.modifier = modifier;
        this.text = text;
        this.keyboard = keyboard;
        this.style = style;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.interaction = interaction;
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 of the captured flags so that the restarted call recomposes.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
        androidx.compose.foundation.shape.RoundedCornerShape interactionSource = this.interaction;
        PanelParts.smallIconButton(this.modifier, this.text, this.keyboard, this.style, this.minWidth, this.maxWidth, interactionSource, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
