package app.volume2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the five button labels of ActionButtonContent as ComposableLambdas, built once when the
 * class loads and never reassigned.
 */
public abstract class ButtonLabels {
    /**
     * All five fields are assigned in the static block below, so once the class has loaded none of
     * them is null.
     */
    public static final ComposableLambda grantPermissionLabel;
    public static final ComposableLambda settingsOutlinedLabel;
    public static final ComposableLambda doneLabel;
    public static final ComposableLambda settingsLabel;
    public static final ComposableLambda finishLabel;

    static {
        // Each label pairs a fixed integer key with its body; the third argument is false for
        // all five.
        grantPermissionLabel = ComposableLambdaKt.composableLambdaInstance(1241411947, false, body(ActionButtonContent.Companion.getGrantPermissionButton()));
        settingsOutlinedLabel = ComposableLambdaKt.composableLambdaInstance(-1401089943, false, body(ActionButtonContent.Companion.getSettingsOutlinedButton()));
        doneLabel = ComposableLambdaKt.composableLambdaInstance(-1597880707, false, body(ActionButtonContent.Companion.getDoneButton()));
        settingsLabel = ComposableLambdaKt.composableLambdaInstance(1954944199, false, body(ActionButtonContent.Companion.getSettingsButton()));
        finishLabel = ComposableLambdaKt.composableLambdaInstance(-218905147, false, body(ActionButtonContent.Companion.getFinishButton()));
    }

    /** A label of ActionButtonContent as a plain three-argument body (scope, composer, changed), as a ComposableLambda's block must be. */
    static kotlin.jvm.functions.Function3 body(Object content) {
        // content is cast to ComposableLambda each time the body runs, not when it is built, so a
        // wrong type only fails when the label composes.
        return (scope, composer, changed) -> ((ComposableLambda) content).invoke(scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}
