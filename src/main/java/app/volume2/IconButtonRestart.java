/*
 * Stores the arguments of one iconButton call so Compose can rerun that call when its scope is
 * invalidated; invoke repeats it with the same values and the composer handed in.
 */
package app.volume2;

import app.panel.PanelParts;

/**
 * Restart lambda that re-invokes PanelParts.iconButton with the captured arguments when a recomposition
 * is needed.
 */
public final class IconButtonRestart implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.foundation.shape.RoundedCornerShape shape;

    /**
     * Holds the changed flags the call was made with; invoke reuses them.
     */
    public final int count;

    public final long background;

    public final String label;

    public final float size;

    public final long tint;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function0 onClick;

    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public final boolean enabled;

    public IconButtonRestart(float size, androidx.compose.ui.graphics.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, long background, long tint, androidx.compose.foundation.shape.RoundedCornerShape shape, boolean enabled, int count) {
        this.size = size;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.background = background;
        this.tint = tint;
        this.shape = shape;
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used; the Integer argument is checked non-null by getClass and
        // otherwise ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set and pass through updateChangedFlags before the
        // call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
        // Arguments go in constructor order, with the composer and flags appended last.
        PanelParts.iconButton(this.size, this.icon, this.label, this.onClick, this.modifier, this.background, this.tint, this.shape, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
