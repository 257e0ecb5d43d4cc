package app.volume2;

/**
 * Wraps one action. Only variants 4, 5, 6 and the default tolerate a null action; the others throw
 * on null.
 */
public final class NullableRunnable implements H8.a_2 {
    public final int variant;
    public final H8.a_2 action;

    public NullableRunnable(H8.a_2 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return t8.z_2.a;
            case 1:
                this.action.invoke();
                return t8.z_2.a;
            case 2:
                this.action.invoke();
                return t8.z_2.a;
            case 3:
                this.action.invoke();
                return t8.z_2.a;
            case 4:
                H8.a_2 function0 = this.action;
                // A null action here is a no-op instead of an error.
                if (function0 != null) {
                    function0.invoke();
                }
                return t8.z_2.a;
            case 5:
                H8.a_2 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return t8.z_2.a;
            case 6:
                H8.a_2 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return t8.z_2.a;
            case 7:
                // Variants 7 to 10 call the action directly, like 0 to 3, so a null action throws.
                this.action.invoke();
                return t8.z_2.a;
            case 8:
                this.action.invoke();
                return t8.z_2.a;
            case 9:
                this.action.invoke();
                return t8.z_2.a;
            case 10:
                this.action.invoke();
                return t8.z_2.a;
            default:
                H8.a_2 function04 = this.action;
                if (function04 != null) {
                    function04.invoke();
                }
                return t8.z_2.a;
        }
    }
}
