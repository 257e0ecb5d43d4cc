package app.volume2;

public abstract class VolumeDefaults {
    /**
     * Shared animation spec, built once on class load and reused by every caller.
     */
    public static final composable.AnimationSpec defaultSpec = new composable.AnimationSpec(-1251341521, ActionButtonContent.INSTANCE, false);
}
