/*
 * Turns one float callback into a state-writing callback: each value is stored in level, then
 * passed to callback unless isFeedbackAnimating is set. The kind switch has two branches that do
 * the same work.
 */
package animation;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackWrapper implements Function1 {
    public final int kind;
    public final boolean isFeedbackAnimating;
    public final Function1 callback;
    public final MutableFloatState level;

    public FloatCallbackWrapper(boolean isFeedbackAnimating, Function1 callback, MutableFloatState level, int kind) {
        this.kind = kind;
        this.isFeedbackAnimating = isFeedbackAnimating;
        this.callback = callback;
        this.level = level;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The argument must be a Float; any other type throws ClassCastException before
                // level is touched.
                float v0 = ((Float) value).floatValue();
                // level is written on every call, even when the callback is skipped below, so the
                // state always holds the latest value.
                level.setFloatValue(v0);
                // The callback is skipped when isFeedbackAnimating is true.
                if (!isFeedbackAnimating) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            default:
                float v1 = ((Float) value).floatValue();
                level.setFloatValue(v1);
                if (!isFeedbackAnimating) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
        }
    }
}
