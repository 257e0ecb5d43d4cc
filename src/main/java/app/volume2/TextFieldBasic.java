package app.volume2;

import com.google.android.gms.internal.measurement.X1_2;

/**
 * Restart lambda that calls i again with the captured arguments.
 */
public final class TextFieldBasic implements H8.e_2 {

    public final x0.f_2 modifier;

    public final k0.p_2 style;

    public final long minWidth;

    public final int count;

    public final K.f_2 interaction;

    public final H8.a_2 keyboard;

    public final long maxWidth;

    public final boolean enabled;

    public final String text;

    public TextFieldBasic(x0.f_2 modifier, String text, H8.a_2 keyboard, k0.p_2 style, long minWidth, long maxWidth, K.f_2 interaction, boolean enabled, int count) {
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
        Y.o_2 composer = (Y.o_2) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 of the captured flags so that the restarted call recomposes.
        int changed = Y.b_2.B(count | 1);
        K.f_2 interactionSource = this.interaction;
        X1_2.i(this.modifier, this.text, this.keyboard, this.style, this.minWidth, this.maxWidth, interactionSource, this.enabled, composer, changed);
        return t8.z_2.a;
    }
}
