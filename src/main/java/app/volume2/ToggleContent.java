package app.volume2;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.X1_2;

/**
 * Restart lambda. Index 0 re-invokes X1_2.g, and any other index re-invokes E1_2.a.
 */
public final class ToggleContent implements H8.e_2 {
    public final int index;

    public ToggleContent(k0.p_2 style, H8.a_2 onClick, int count, int index) {
        this.index = index;
        this.style = style;
        this.onClick = onClick;
        this.count = count;
    }

    public final k0.p_2 style;
    public final H8.a_2 onClick;
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).getClass();
                // Sets bit 1 of the captured flags to force recomposition.
                int composerParam = Y.b_2.B(count | 1);
                X1_2.g(style, onClick, composer, composerParam);
                return t8.z_2.a;
            }
            default: {
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).getClass();
                int composerParam = Y.b_2.B(count | 1);
                E1_2.a(style, onClick, composer, composerParam);
                return t8.z_2.a;
            }
        }
    }
}
