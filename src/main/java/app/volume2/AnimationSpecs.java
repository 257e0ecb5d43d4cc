package app.volume2;

/**
 * Holds five shared animation specs, built once when the class loads and never reassigned.
 */
public abstract class AnimationSpecs {
    public static final g0.d_2 fadeSpec;
    public static final g0.d_2 slideSpec;
    public static final g0.d_2 scaleSpec;
    public static final g0.d_2 bounceSpec;
    public static final g0.d_2 snapSpec;

    static {
        EasingCurve easeOutCubic = EasingCurve.easeOutCubic;
        // Each spec pairs a fixed integer key with an easing curve; the third argument is false
        // for all five.
        fadeSpec = new g0.d_2(1241411947, easeOutCubic, false);

        EasingCurve easeInCubic = EasingCurve.easeInCubic;
        slideSpec = new g0.d_2(-1401089943, easeInCubic, false);

        EasingCurve easeOutQuad = EasingCurve.easeOutQuad;
        scaleSpec = new g0.d_2(-1597880707, easeOutQuad, false);

        EasingCurve easeInCubic2 = EasingCurve.easeInCubic2;
        bounceSpec = new g0.d_2(1954944199, easeInCubic2, false);

        EasingCurve easeOutQuad2 = EasingCurve.easeOutQuad2;
        snapSpec = new g0.d_2(-218905147, easeOutQuad2, false);
    }
}
