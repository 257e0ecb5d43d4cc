/*
 * Defines the single Minimal theme preset, built once in a static initializer; equals, hashCode
 * and toString depend on the class alone.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class MinimalTheme extends ThemeStyle {
    public static final MinimalTheme MINIMAL;

    static {
        long primaryColor = ColorKt.Color(4283585106L);
        long onPrimary = ColorKt.Color(4294309365L);
        long surface = ColorKt.Color(4294967295L);
        long background = ColorKt.Color(4280361249L);
        long text = ColorKt.Color(4294967295L);
        // Arguments bind by position: onPrimary fills extraColor, which ThemeStyle does not store,
        // surface becomes secondaryColor, background becomes surfaceColor and text becomes
        // accentColor; mask 14336 forces blur 0 and a Color(0) shadow.
        MINIMAL = new MinimalTheme("Minimal", "Clean minimalist interface", primaryColor, onPrimary, surface, background, text, 4.0f, 2.0f, 0.96f, ThemeDensity.Compact, 0.0f, 0L, 14336);
    }

    public MinimalTheme(String name, String description, long primaryColor, long extraColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, ThemeDensity density, float blur, long shadowColor, int defaults) {
        super(name, description, primaryColor, extraColor, secondaryColor, surfaceColor, accentColor, elevation, spacing, opacity, density, blur, shadowColor, defaults);
    }

    /**
     * Equality ignores fields, so any MinimalTheme matches MINIMAL.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MinimalTheme;
    }

    public final int hashCode() {
        return -2125783249;
    }

    public final String toString() {
        return "Minimal";
    }
}
