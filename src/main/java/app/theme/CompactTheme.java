/*
 * Defines the single Compact theme preset as a ThemeStyle built once in a static initializer;
 * equals, hashCode and toString depend on the class alone, not on field values.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class CompactTheme extends ThemeStyle {
    public static final CompactTheme COMPACT;

    static {
        long primaryColor = ColorKt.Color(4279192693L);
        long extraColor = ColorKt.Color(4279640382L);
        long secondaryColor = ColorKt.Color(4279902776L);
        long surfaceColor = ColorKt.Color(4293192178L);
        long accentColor = ColorKt.Color(4294967295L);
        // defaults 14336 is 0x2000 + 0x1000 + 0x800, so ThemeStyle forces blur to 0 and the shadow
        // to Color(0) whatever blur and shadowColor are passed; elevation 8 and spacing 4 widen to
        // float.
        COMPACT = new CompactTheme("Compact", "Space-efficient minimal design", primaryColor, extraColor, secondaryColor, surfaceColor, accentColor, 8, 4, 0.92f, ThemeDensity.Compact, 0.0f, 0L, 14336);
    }

    public CompactTheme(String name, String description, long primaryColor, long extraColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, ThemeDensity density, float blur, long shadowColor, int defaults) {
        super(name, description, primaryColor, extraColor, secondaryColor, surfaceColor, accentColor, elevation, spacing, opacity, density, blur, shadowColor, defaults);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CompactTheme;
    }

    public final int hashCode() {
        return 2055130289;
    }

    public final String toString() {
        return "Compact";
    }
}
