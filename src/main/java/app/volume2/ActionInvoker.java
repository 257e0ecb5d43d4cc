package app.volume2;

/**
 * Recomposition lambda that calls iconButton again with the captured arguments.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.shape.RoundedCornerShape options;
    public final androidx.compose.ui.Modifier callback;
    public final int mode;
    public final long endTime;
    public final long startTime;
    public final androidx.compose.ui.graphics.vector.ImageVector controller;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onDone;

    public ActionInvoker(androidx.compose.ui.graphics.vector.ImageVector painter, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier currentModifier, long f, long ringerMode, androidx.compose.foundation.shape.RoundedCornerShape modifier, boolean z, int i) {
        this.controller = painter;
        this.onDone = function0;
        this.callback = currentModifier;
        // The constructor parameters are stored crosswise: the one named f goes to startTime and
        // ringerMode goes to endTime. Keep that order when passing the values on.
        this.startTime = f;
        this.endTime = ringerMode;
        this.options = modifier;
        this.flag = z;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit of the captured mode before passing it on follows the usual
        // recompose pattern for these flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        androidx.compose.foundation.shape.RoundedCornerShape border = this.options;
        boolean flag = this.flag;
        app.panel.PanelComposables.iconButton(this.controller, this.onDone, this.callback, this.startTime, this.endTime, border, flag, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
