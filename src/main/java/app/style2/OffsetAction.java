package app.style2;

import app.function.Function0;
import app.function.ValueCallback;
import app.result.ColorValue;
import app.result.Unit;

/**
 * Reports the captured color to the callback; both index branches currently do the same thing.
 */
public final class OffsetAction implements Function0 {
    public final int index;
    public final ValueCallback onColorChanged;
    public final long color;

    public OffsetAction(ValueCallback valueCallback, long j, int i) {
        this.index = i;
        this.onColorChanged = valueCallback;
        this.color = j;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The color is wrapped in a new ColorValue on every call.
                this.onColorChanged.invoke(new ColorValue(this.color));
                return Unit.INSTANCE;
            default:
                this.onColorChanged.invoke(new ColorValue(this.color));
                return Unit.INSTANCE;
        }
    }
}
