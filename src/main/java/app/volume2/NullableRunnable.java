/*
 * Wraps one no-argument Kotlin function so that invoking this object calls it and returns
 * kotlin.Unit. The variant decides whether a null function is tolerated.
 */
package app.volume2;

public final class NullableRunnable implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * May be null only for variants 4, 5 and 6 and for values outside 0 to 10, because only those
     * branches check it. Every other variant calls it directly and throws a NullPointerException
     * when it is null.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The function is stored as given with no null check, so a null action fails only later, when
     * an unchecked variant is invoked.
     */
    public NullableRunnable(kotlin.jvm.functions.Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                // A null action makes this branch a no-op that still returns Unit, so an absent
                // handler can be passed without a failure.
                kotlin.jvm.functions.Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.functions.Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlin.jvm.functions.Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 function04 = this.action;
                if (function04 != null) {
                    function04.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
