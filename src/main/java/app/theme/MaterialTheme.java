/*
 * Defines the single Material theme preset, built once in a static initializer; equals, hashCode
 * and toString depend on the class alone, so any two instances compare equal.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class MaterialTheme extends ThemeStyle {
    public static final MaterialTheme MATERIAL;

    static {
        long primaryColor = ColorKt.Color(4284960932L);
        long extraColor = ColorKt.Color(4280032031L);
        long secondaryColor = ColorKt.Color(4281018672L);
        long surfaceColor = ColorKt.Color(4293321189L);
        long accentColor = ColorKt.Color(4294967295L);
        // defaults 14336 sets bits 0x2000 and 0x1000, so blur is stored as 0 and the shadow as
        // Color(0); the int arguments 16 and 8 become elevation and spacing, and elevation also
        // sets the corner radius in createShape.
        MATERIAL = new MaterialTheme("Material", "Standard Material 3 design", primaryColor, extraColor, secondaryColor, surfaceColor, accentColor, 16, 8, 0.95f, ThemeDensity.Normal, 0.0f, 0L, 14336);
    }

    public MaterialTheme(String name, String description, long primaryColor, long extraColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, ThemeDensity density, float blur, long shadowColor, int defaults) {
        super(name, description, primaryColor, extraColor, secondaryColor, surfaceColor, accentColor, elevation, spacing, opacity, density, blur, shadowColor, defaults);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MaterialTheme;
    }

    public final int hashCode() {
        return 183371097;
    }

    public final String toString() {
        return "Material";
    }
}
