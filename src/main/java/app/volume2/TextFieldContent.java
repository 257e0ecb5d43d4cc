package app.volume2;

import app.panel.PanelParts;

/**
 * Restart lambda that re-invokes the composable with the captured arguments when a recomposition
 * is needed.
 */
public final class TextFieldContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.foundation.shape.RoundedCornerShape shape;

    public final int count;

    public final long startDelay;

    public final String label;

    public final float size;

    public final long endDelay;

    public final androidx.compose.ui.Modifier textStyle;

    public final kotlin.jvm.functions.Function0 onClick;

    public final androidx.compose.ui.graphics.vector.ImageVector brush;

    public final boolean enabled;

    public TextFieldContent(float size, androidx.compose.ui.graphics.vector.ImageVector brush, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier textStyle, long startDelay, long endDelay, androidx.compose.foundation.shape.RoundedCornerShape shape, boolean enabled, int count) {
        this.size = size;
        this.brush = brush;
        this.label = label;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.shape = shape;
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 of the stored change flags so that the re-invoked call is forced to
        // recompose.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
        androidx.compose.foundation.shape.RoundedCornerShape shapeValue = this.shape;
        PanelParts.iconButton(this.size, this.brush, this.label, this.onClick, this.textStyle, this.startDelay, this.endDelay, shapeValue, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
