/*
 * Adapts a one-argument Kotlin function that receives a Float into a call of a two-argument
 * callback, passing a fixed VolumeStreamState first and the number second. Every variant does the
 * same thing and returns kotlin.Unit, and that includes any value that has no case of its own. The
 * stream state and callback are fixed at construction, so one instance always reports changes for
 * the same stream.
 */
package app.volume2;

public final class FloatBinder implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 onChange;
    public final app.theme.VolumeStreamState streamState;

    public FloatBinder(kotlin.jvm.functions.Function2 onChange, app.theme.VolumeStreamState volumeStreamState, int variant) {
        this.variant = variant;
        this.onChange = onChange;
        this.streamState = volumeStreamState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The argument must be a non-null Float: any other type fails here with a
        // ClassCastException, and null fails with a NullPointerException when it is unboxed. The
        // value is unboxed and then boxed again for onChange. For example, an input of 0.5f
        // reaches the callback as the pair streamState and Float 0.5.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 4:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 5:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 6:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 7:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            default:
                this.onChange.invoke(this.streamState, Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
        }
    }
}
