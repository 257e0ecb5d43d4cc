/*
 * Adapts a one-argument Kotlin function into a call on a two-argument one. invoke converts its
 * numeric argument to a float, passes the stored stream state first and that float second, then
 * returns Unit.
 */
package app.volume2;

import app.theme.VolumeStreamState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatValueCallback implements Function1 {
    public final int variant;
    public final Function2 callback;
    public final VolumeStreamState streamState;

    public FloatValueCallback(Function2 callback, VolumeStreamState streamState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.streamState = streamState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches are the same. A non-Number argument throws ClassCastException before the
        // callback runs.
        switch (this.variant) {
            case 0:
                Float value = ((Number) obj).floatValue();
                this.callback.invoke(this.streamState, value);
                return Unit.INSTANCE;
            default:
                Float value2 = ((Number) obj).floatValue();
                this.callback.invoke(this.streamState, value2);
                return Unit.INSTANCE;
        }
    }
}
