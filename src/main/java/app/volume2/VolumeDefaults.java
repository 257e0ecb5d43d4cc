package app.volume2;

public abstract class VolumeDefaults {
    /**
     * Shared animation spec, built once on class load and reused by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1251341521, false, ButtonLabels.body(ActionButtonContent.Companion.getItemContent()));
}
