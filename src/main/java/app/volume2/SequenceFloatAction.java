/*
 * Turns a Float callback into a fixed sequence: firstAction runs, then secondAction, and then the
 * value goes to the onValueChange function of a VolumeSliderData item. All variants run the same
 * three steps and return kotlin.Unit, and that includes any value without its own case.
 */
package app.volume2;

public final class SequenceFloatAction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    /**
     * The item's onValueChange is read at each invoke, not at construction.
     */
    public final VolumeSliderData item;

    public SequenceFloatAction(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, VolumeSliderData item, int i) {
        this.variant = i;
        this.firstAction = function0;
        this.secondAction = function02;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The argument must be a non-null Float. If firstAction or secondAction throws, the steps
        // after it are skipped, and onValueChange never sees the value.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                this.firstAction.invoke();
                this.secondAction.invoke();
                this.item.onValueChange.invoke(Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.firstAction.invoke();
                this.secondAction.invoke();
                this.item.onValueChange.invoke(Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.firstAction.invoke();
                this.secondAction.invoke();
                this.item.onValueChange.invoke(Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            default:
                this.firstAction.invoke();
                this.secondAction.invoke();
                this.item.onValueChange.invoke(Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
        }
    }
}
