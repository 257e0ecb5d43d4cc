package app.theme;

import Y.o_2;

import java.util.List;

import r0.t_2;

import u8.m_2;

public abstract class ThemeStyle {
    public final float blur;
    public final EasingCurve density;
    public final float elevation;
    public final long primaryColor;
    public final long secondaryColor;
    public final long shadowColor;
    public final long surfaceColor;
    public final long accentColor;
    public final float spacing;
    public final float opacity;
    public final String description;
    public final String name;

    /**
     * Preset order is Material, Compact, Glass, Neon, Minimal; each entry is the single static
     * instance of its class.
     */
    public static final List PRESETS = m_2.V(new ThemeStyle[]{MaterialTheme.MATERIAL, CompactTheme.COMPACT, GlassTheme.GLASS, NeonTheme.NEON, MinimalTheme.MINIMAL});

    public ThemeStyle(String name, String description, long primaryColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, EasingCurve density, float blur, long shadowColor) {
        this.name = name;
        this.description = description;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.surfaceColor = surfaceColor;
        this.accentColor = accentColor;
        this.elevation = elevation;
        this.spacing = spacing;
        this.opacity = opacity;
        this.density = density;
        this.blur = blur;
        this.shadowColor = shadowColor;
    }

    // Bit 0x1000 of defaults selects a blur of 0 and bit 0x2000 the default shadow color; extraColor is not stored.
    public ThemeStyle(String name, String description, long primaryColor, long extraColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, EasingCurve density, float blur, long shadowColor, int defaults) {
        // 4096 is bit 0x1000: when set, any given blur is replaced by 0.
        float resolvedBlur = (defaults & 4096) != 0 ? 0 : blur;
        // 8192 is bit 0x2000: when set, the shadow comes from t_2.m and the passed shadowColor is
        // dropped.
        shadowColor = (defaults & 8192) != 0 ? t_2.m : shadowColor;
        this.name = name;
        this.description = description;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.surfaceColor = surfaceColor;
        this.accentColor = accentColor;
        this.elevation = elevation;
        this.spacing = spacing;
        this.opacity = opacity;
        this.density = density;
        this.blur = resolvedBlur;
        this.shadowColor = shadowColor;
    }

    /**
     * The W group is opened and then closed with p(false) around the shape, so both calls must
     * stay paired.
     */
    public final K.f_2 createShape(o_2 composer) {
        Y.t_2 composerImpl = (Y.t_2) composer;
        composerImpl.W(-1251382451);
        // The corner size comes from elevation, so a theme with more elevation gets a larger
        // shape.
        K.f_2 shape = K.g_2.c(this.elevation);
        composerImpl.p(false);
        return shape;
    }
}
