/*
 * Maps a boxed Integer to that integer times factor, negated for some variants. Variants 1, 2, 5,
 * 6, 9, 10, 13 and 14 negate. Variants 0, 3, 4, 7, 8, 11 and 12, and every other value, keep the
 * sign.
 */
package app.volume2;

import kotlin.jvm.functions.Function1;

public final class SlideOffsetFunction implements Function1<Object, Object> {
    public final int variant;
    public final int factor;

    public SlideOffsetFunction(int factor, int variant) {
        this.variant = variant;
        this.factor = factor;
    }

    // The variant decides whether the input's sign is flipped before scaling
    @Override
    public final Object invoke(Object input) {
        // A non-Integer input throws ClassCastException, and a null input throws
        // NullPointerException on unboxing.
        int value = (Integer) input;
        switch (this.variant) {
            // For example, factor 3 and input 4 give 12 here, while variant 1 gives -12. Products
            // outside the int range wrap without error.
            case 0: return value * this.factor;
            case 1: return (-value) * this.factor;
            case 2: return (-value) * this.factor;
            case 3: return value * this.factor;
            case 4: return value * this.factor;
            case 5: return (-value) * this.factor;
            case 6: return (-value) * this.factor;
            case 7: return value * this.factor;
            case 8: return value * this.factor;
            case 9: return (-value) * this.factor;
            case 10: return (-value) * this.factor;
            case 11: return value * this.factor;
            case 12: return value * this.factor;
            case 13: return (-value) * this.factor;
            case 14: return (-value) * this.factor;
            default: return value * this.factor;
        }
    }
}
