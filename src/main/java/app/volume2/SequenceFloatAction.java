package app.volume2;

/**
 * Every variant runs the same sequence: both actions in order, then the slider's value callback.
 * The variant number is stored but changes nothing.
 */
public final class SequenceFloatAction implements H8.c_2 {
    public final int variant;
    public final H8.a_2 firstAction;
    public final H8.a_2 secondAction;
    public final SliderCallbacks callbacks;

    public SequenceFloatAction(H8.a_2 function0, H8.a_2 function02, SliderCallbacks sliderCallbacks, int i) {
        this.variant = i;
        this.firstAction = function0;
        this.secondAction = function02;
        this.callbacks = sliderCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The argument must be a Float; any other type or null throws here before either action
        // runs.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                this.firstAction.invoke();
                this.secondAction.invoke();
                // The value is forwarded last, so both actions have already run when the callback
                // sees it.
                this.callbacks.onValueChange.invoke(Float.valueOf(floatValue));
                return t8.z_2.a;
            case 1:
                this.firstAction.invoke();
                this.secondAction.invoke();
                this.callbacks.onValueChange.invoke(Float.valueOf(floatValue));
                return t8.z_2.a;
            case 2:
                this.firstAction.invoke();
                this.secondAction.invoke();
                this.callbacks.onValueChange.invoke(Float.valueOf(floatValue));
                return t8.z_2.a;
            default:
                this.firstAction.invoke();
                this.secondAction.invoke();
                this.callbacks.onValueChange.invoke(Float.valueOf(floatValue));
                return t8.z_2.a;
        }
    }
}
