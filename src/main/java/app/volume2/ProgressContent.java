package app.volume2;

import com.google.android.gms.internal.measurement.X1_2;

/**
 * Restart lambda. Index 0 re-invokes j and any other index re-invokes k, both with the same
 * captured arguments.
 */
public final class ProgressContent implements H8.e_2 {
    public final int index;

    public ProgressContent(float size, long startTime, long endTime, SoundMode config, K.f_2 state, H8.c_2 onChange, int count, int index) {
        this.index = index;
        this.size = size;
        this.startTime = startTime;
        this.endTime = endTime;
        this.config = config;
        this.state = state;
        this.onChange = onChange;
        this.count = count;
    }

    public final float size;
    public final long startTime;
    public final long endTime;
    public final SoundMode config;
    public final K.f_2 state;

    public final H8.c_2 onChange;
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                // Sets bit 1 of the captured flags to force recomposition on restart.
                int composerParam = Y.b_2.B(count | 1);
                X1_2.j(size, startTime, endTime, config, state, onChange, composer, composerParam);
                return t8.z_2.a;
            }
            default: {
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                int composerParam = Y.b_2.B(count | 1);
                X1_2.k(size, startTime, endTime, config, state, onChange, composer, composerParam);
                return t8.z_2.a;
            }
        }
    }
}
