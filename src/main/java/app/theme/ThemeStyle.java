package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ThemeStyle {
    public final float blur;
    public final ThemeDensity density;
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
     * instance of its class, read when the entry is read, since a preset class initialised first
     * initialises this class before its own instance is set.
     */
    public static final List PRESETS = new AbstractList() {
        @Override
        public Object get(int index) {
            return CollectionsKt.listOf(new ThemeStyle[]{MaterialTheme.MATERIAL, CompactTheme.COMPACT, GlassTheme.GLASS, NeonTheme.NEON, MinimalTheme.MINIMAL}).get(index);
        }

        @Override
        public int size() {
            return 5;
        }
    };

    public ThemeStyle(String name, String description, long primaryColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, ThemeDensity density, float blur, long shadowColor) {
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
    public ThemeStyle(String name, String description, long primaryColor, long extraColor, long secondaryColor, long surfaceColor, long accentColor, float elevation, float spacing, float opacity, ThemeDensity density, float blur, long shadowColor, int defaults) {
        // 4096 is bit 0x1000: when set, any given blur is replaced by 0.
        float resolvedBlur = (defaults & 4096) != 0 ? 0 : blur;
        // 8192 is bit 0x2000: when set, the shadow is Transparent and the passed shadowColor is
        // dropped.
        shadowColor = (defaults & 8192) != 0 ? ColorKt.Color(0) : shadowColor;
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
     * The replace group is opened and then closed around the shape, so both calls must stay
     * paired.
     */
    public final RoundedCornerShape createShape(Composer composer) {
        composer.startReplaceGroup(-1251382451);
        // The corner size comes from elevation, so a theme with more elevation gets a larger
        // shape.
        RoundedCornerShape shape = ThemeShapesKt.roundedCornerShape(this.elevation);
        composer.endReplaceGroup();
        return shape;
    }
}
