/*
 * Zero-argument action that hands its stored colour to a callback and always returns Unit. The
 * long is boxed first because the callback takes an Object.
 */
package app.style2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.style2.ULongBox;
import kotlin.Unit;

public final class ColorPickAction implements Function0 {
    public final int index;
    public final Function1 onColorChanged;
    public final long color;

    public ColorPickAction(Function1 valueCallback, long j, int i) {
        this.index = i;
        this.onColorChanged = valueCallback;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 and every other index make the same call, so the index does not change what the
        // callback receives.
        switch (this.index) {
            case 0:
                this.onColorChanged.invoke(ULongBox.box(this.color));
                return Unit.INSTANCE;
            default:
                this.onColorChanged.invoke(ULongBox.box(this.color));
                return Unit.INSTANCE;
        }
    }
}
