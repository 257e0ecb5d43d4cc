/*
 * Redraws StyleTwoPanel's icon button when its recompose scope restarts. It uses the icon, click
 * handler, modifier, colours, shape and enabled state captured at construction. The runtime's Int
 * argument is unboxed and dropped.
 */
package app.volume2;

public final class StyleTwoIconButtonRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Flag word of the original call, reused on every restart.
     */
    public final int changed;
    /**
     * Colour values kept as longs and passed through unconverted.
     */
    public final long tint;
    public final long background;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    public StyleTwoIconButtonRestart(androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, long background, long tint, androidx.compose.foundation.shape.RoundedCornerShape shape, boolean enabled, int changed) {
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.background = background;
        this.tint = tint;
        this.shape = shape;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit of the captured flags before passing it on follows the usual
        // recompose pattern for these flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go back in constructor order. Unlike SmallIconButtonRestart, there is no
        // label.
        app.panel.StyleTwoPanel.iconButton(this.icon, this.onClick, this.modifier, this.background, this.tint, this.shape, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
