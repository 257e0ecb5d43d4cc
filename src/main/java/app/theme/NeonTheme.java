/*
 * Defines the single Neon theme preset, built once in a static initializer; equals, hashCode and
 * toString depend on the class alone.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class NeonTheme extends ThemeStyle {
    public static final NeonTheme NEON;

    static {
        long primaryColor = ColorKt.Color(4278255615L);
        long extraColor = ColorKt.Color(4278848010L);
        long secondaryColor = ColorKt.Color(4279900698L);
        long surfaceColor = ColorKt.Color(4278255615L);
        long accentColor = ColorKt.Color(4278190080L);
        // defaults 2048 is bit 0x800 only, with neither 0x1000 nor 0x2000 set, so blur 2.0 and the
        // passed shadow color are kept, unlike presets using 14336.
        NEON = new NeonTheme("Neon", "Vibrant neon-inspired design", primaryColor, extraColor, secondaryColor, surfaceColor, accentColor, 12.0f, 12.0f, 0.98f, ThemeDensity.Normal, 2.0f, ColorKt.Color(4278255615L), 2048);
    }

    public NeonTheme(String name, String description, long primaryColor, long extraColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, ThemeDensity density, float blur, long shadowColor, int defaults) {
        super(name, description, primaryColor, extraColor, secondaryColor, surfaceColor, accentColor, elevation, spacing, opacity, density, blur, shadowColor, defaults);
    }

    /**
     * Any two NeonTheme instances are equal regardless of colors, consistent with the constant
     * hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NeonTheme;
    }

    public final int hashCode() {
        return 1056576264;
    }

    public final String toString() {
        return "Neon";
    }
}
