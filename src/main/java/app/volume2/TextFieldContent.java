package app.volume2;

import com.google.android.gms.internal.measurement.X1_2;

/**
 * Restart lambda that re-invokes the composable with the captured arguments when a recomposition
 * is needed.
 */
public final class TextFieldContent implements H8.e_2 {

    public final K.f_2 shape;

    public final int count;

    public final long startDelay;

    public final String label;

    public final float size;

    public final long endDelay;

    public final k0.p_2 textStyle;

    public final H8.a_2 onClick;

    public final x0.f_2 brush;

    public final boolean enabled;

    public TextFieldContent(float size, x0.f_2 brush, String label, H8.a_2 onClick, k0.p_2 textStyle, long startDelay, long endDelay, K.f_2 shape, boolean enabled, int count) {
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
        Y.o_2 composer = (Y.o_2) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 of the stored change flags so that the re-invoked call is forced to
        // recompose.
        int changed = Y.b_2.B(count | 1);
        K.f_2 shapeValue = this.shape;
        X1_2.a(this.size, this.brush, this.label, this.onClick, this.textStyle, this.startDelay, this.endDelay, shapeValue, this.enabled, composer, changed);
        return t8.z_2.a;
    }
}
