package app.volume2;

/**
 * Abstract, so it cannot be instantiated; it only holds the static field.
 */
public abstract class FillerItemLambda {
    /**
     * The filler item (a Column holding a weight(1f) spacer), built once on class load.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1251341521, false, ButtonLabels.body(ActionButtonContent.Companion.getItemContent()));
}
