/*
 * Defines the single Glass theme preset, built once in a static initializer through the ThemeStyle
 * constructor that takes no defaults mask; equals, hashCode and toString depend on the class
 * alone.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class GlassTheme extends ThemeStyle {
    public static final GlassTheme GLASS;

    static {
        long primaryColor = ColorKt.Color(2164260863L);
        // Computed but not used.
        ColorKt.Color(0x40000000);
        long secondaryColor = ColorKt.Color(0x30FFFFFF);
        long surfaceColor = ColorKt.Color(4294967295L);
        long accentColor = ColorKt.Color(4278190080L);
        // With no mask, blur 1.0 and the given shadow color are stored as passed, unlike presets
        // whose mask forces them; spacing is 0 and elevation 20.
        GLASS = new GlassTheme("Glass", "Translucent glassmorphism effect", primaryColor, secondaryColor, surfaceColor, accentColor, 20.0f, 0.0f, 0.85f, ThemeDensity.Normal, 1.000f, ColorKt.Color(0x40FFFFFF));
    }

    public GlassTheme(String name, String description, long primaryColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, ThemeDensity density, float blur, long shadowColor) {
        super(name, description, primaryColor, secondaryColor, surfaceColor, accentColor, elevation, spacing, opacity, density, blur, shadowColor);
    }

    /**
     * Any GlassTheme equals any other, fields ignored, matching the fixed hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GlassTheme;
    }

    public final int hashCode() {
        return -1612143478;
    }

    public final String toString() {
        return "Glass";
    }
}
