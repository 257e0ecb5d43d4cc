package app.volume2;

/**
 * Recomposition lambda that calls iconButton again with the captured arguments.
 */
public final class ActionInvoker implements H8.e_2 {
    public final K.f_2 options;
    public final k0.p_2 callback;
    public final int mode;
    public final long endTime;
    public final long startTime;
    public final x0.f_2 controller;
    public final boolean flag;
    public final H8.a_2 onDone;

    public ActionInvoker(x0.f_2 painter, H8.a_2 function0, k0.p_2 currentModifier, long f, long ringerMode, K.f_2 modifier, boolean z, int i) {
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
        Y.o_2 composer = (Y.o_2) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit of the captured mode before passing it on follows the usual
        // recompose pattern for these flags.
        int changed = Y.b_2.B(this.mode | 1);
        K.f_2 border = this.options;
        boolean flag = this.flag;
        app.panel.PanelComposables.iconButton(this.controller, this.onDone, this.callback, this.startTime, this.endTime, border, flag, composer, changed);
        return t8.z_2.a;
    }
}
