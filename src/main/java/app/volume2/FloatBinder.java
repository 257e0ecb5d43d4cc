package app.volume2;

/**
 * Forwards a slider float together with the captured stream state to a two-argument callback;
 * every variant acts the same.
 */
public final class FloatBinder implements H8.c_2 {
    public final int variant;
    public final H8.e_2 onChange;
    public final app.theme.VolumeStreamState streamState;

    public FloatBinder(H8.e_2 contentFunction, app.theme.VolumeStreamState volumeStreamState, int i) {
        this.variant = i;
        this.onChange = contentFunction;
        this.streamState = volumeStreamState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The argument must be a Float; null or any other type throws before the callback runs.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                // The stream state always comes first and the value second, whatever the variant.
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
            case 1:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
            case 2:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
            case 3:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
            case 4:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
            case 5:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
            case 6:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
            case 7:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
            default:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return t8.z_2.a;
        }
    }
}
