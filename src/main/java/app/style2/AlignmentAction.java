package app.style2;

import app.function.Function0;
import app.function.ValueCallback;
import app.result.Unit;
import app.style.Side;

/**
 * One class serves two actions: index 0 selects LEFT, and any other index selects RIGHT.
 */
public final class AlignmentAction implements Function0 {
    public final int index;
    public final ValueCallback onSideSelected;

    public AlignmentAction(int i, ValueCallback valueCallback) {
        this.index = i;
        this.onSideSelected = valueCallback;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onSideSelected.invoke(Side.LEFT);
                return Unit.INSTANCE;
            // Any non-zero index, including negative values, falls through to RIGHT.
            default:
                this.onSideSelected.invoke(Side.RIGHT);
                return Unit.INSTANCE;
        }
    }
}
