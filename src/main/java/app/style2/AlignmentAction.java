/*
 * Zero-argument action that reports a chosen side to its callback and always returns Unit.
 */
package app.style2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.style.Side;

public final class AlignmentAction implements Function0 {
    public final int index;
    public final Function1 onSideSelected;

    public AlignmentAction(int i, Function1 valueCallback) {
        this.index = i;
        this.onSideSelected = valueCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched, so index 0 sends Side.LEFT and any other index, such as 1 or -1,
        // sends Side.RIGHT.
        switch (this.index) {
            case 0:
                this.onSideSelected.invoke(Side.LEFT);
                return Unit.INSTANCE;
            default:
                this.onSideSelected.invoke(Side.RIGHT);
                return Unit.INSTANCE;
        }
    }
}
