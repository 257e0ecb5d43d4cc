package app.volume2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds five shared animation specs, built once when the class loads and never reassigned.
 */
public abstract class AnimationSpecs {
    public static final ComposableLambda fadeSpec;
    public static final ComposableLambda slideSpec;
    public static final ComposableLambda scaleSpec;
    public static final ComposableLambda bounceSpec;
    public static final ComposableLambda snapSpec;

    static {
        Object easeOutCubic = body(ActionButtonContent.Companion.getGrantPermissionButton());
        // Each spec pairs a fixed integer key with an easing curve; the third argument is false
        // for all five.
        fadeSpec = ComposableLambdaKt.composableLambdaInstance(1241411947, false, easeOutCubic);

        Object easeInCubic = body(ActionButtonContent.Companion.getSettingsOutlinedButton());
        slideSpec = ComposableLambdaKt.composableLambdaInstance(-1401089943, false, easeInCubic);

        Object easeOutQuad = body(ActionButtonContent.Companion.getDoneButton());
        scaleSpec = ComposableLambdaKt.composableLambdaInstance(-1597880707, false, easeOutQuad);

        Object easeInCubic2 = body(ActionButtonContent.Companion.getSettingsButton());
        bounceSpec = ComposableLambdaKt.composableLambdaInstance(1954944199, false, easeInCubic2);

        Object easeOutQuad2 = body(ActionButtonContent.Companion.getFinishButton());
        snapSpec = ComposableLambdaKt.composableLambdaInstance(-218905147, false, easeOutQuad2);
    }

    /** A label of ActionButtonContent as a plain three-argument body (scope, composer, changed), as a ComposableLambda's block must be. */
    static kotlin.jvm.functions.Function3 body(Object content) {
        return (scope, composer, changed) -> ((ComposableLambda) content).invoke(scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}
