/*
 * An immutable set of size, colour, opacity, timing and spring values for a volume panel, with
 * value-style equality, hashing and a readable string form. Every field is fixed by the
 * constructor; only the primary colour depends on the arguments, chosen by one bit of a mask.
 * equals, hashCode and toString each walk the same fields in declaration order, using
 * PixelThemeValues helpers for floats and colours, so a field added to one must be added to the
 * others.
 */
package app.volume2;

public final class PixelVolumeTheme {
    /**
     * Seventeen float dimension fields start here; equals, hashCode and toString handle them with
     * the float helpers and list them in this same order.
     */
    public final float _pillWidth;
    public final float _pillHeight;
    public final float _pillPadding;
    public final float _pillCornerRadius;
    public final float _topControlSize;
    public final float _iconAreaSize;
    public final float _levelIndicatorThickness;
    public final float _sheetCornerRadius;
    public final float _sheetPadding;
    public final float _handleWidth;
    public final float _handleHeight;
    public final float _sliderTrackHeight;
    public final float _sliderActiveTrackHeight;
    public final float _sliderThumbWidth;
    public final float _sliderThumbHeight;
    public final float _sliderCornerRadius;
    public final float _iconContainerSize;
    /**
     * Colours are held as long values produced by PixelThemeValues, compared with sameColor and
     * hashed with mixLong rather than with plain long operations.
     */
    public final long _primaryColor;
    public final long _backgroundColor;
    public final long _darkBackgroundColor;
    public final long _trackInactiveColor;
    public final long _darkTrackInactiveColor;
    public final long _textColor;
    public final long _darkTextColor;
    /**
     * The plain numeric fields from here on are compared in equals with Float.compare or ==, not
     * with the helper used for dimensions.
     */
    public final float _dimOverlayAlpha;
    public final int _animationDuration;
    public final float _springDampingRatio;
    public final float _springStiffness;

    /** The theme with the default primary colour. */
    public PixelVolumeTheme() {
        // Passing mask 131072 sets bit 17, so this constructor takes DEFAULT_PRIMARY and the 0L
        // colour is never used.
        this(131072, 0L);
    }

    /**
     * i is a defaults mask of which only bit 17 is read; l is the primary colour used when that
     * bit is clear. For example, i = 0 with colour c yields _primaryColor = c, while i = 131072
     * ignores c.
     */
    public PixelVolumeTheme(int i, final long l) {
        // Bit 17 of the defaults mask selects the default primary color
        final long j = (i & 131072) != 0 ? PixelThemeValues.DEFAULT_PRIMARY : l;
        // The four background and track colours come from fixed ARGB literals converted by
        // fromArgb; they do not depend on the arguments.
        final long jD = PixelThemeValues.fromArgb(0xFFE1AEEAL);
        final long jD2 = PixelThemeValues.fromArgb(0xFF202124L);
        final long jD3 = PixelThemeValues.fromArgb(0xFFE0E0E0L);
        final long jD4 = PixelThemeValues.fromArgb(0xFF404040L);
        // Text colours come from shared constants in PixelThemeValues, so every instance gets the
        // same two values.
        final long j2 = PixelThemeValues.TEXT;
        final long j3 = PixelThemeValues.DARK_TEXT;
        // Every field below except _primaryColor receives the same constant on each construction,
        // so two instances can differ only in their primary colour.
        this._pillWidth = 56.0f;
        this._pillHeight = 280.0f;
        this._pillPadding = 8.0f;
        this._pillCornerRadius = 28.0f;
        this._topControlSize = 32.0f;
        this._iconAreaSize = 24.0f;
        this._levelIndicatorThickness = 2.0f;
        this._sheetCornerRadius = 24.0f;
        this._sheetPadding = 24.0f;
        this._handleWidth = 32.0f;
        this._handleHeight = 4.0f;
        this._sliderTrackHeight = 48.0f;
        this._sliderActiveTrackHeight = 48.0f;
        this._sliderThumbWidth = 4.0f;
        this._sliderThumbHeight = 24.0f;
        this._sliderCornerRadius = 24.0f;
        this._iconContainerSize = 40.0f;
        this._primaryColor = j;
        this._backgroundColor = jD;
        this._darkBackgroundColor = jD2;
        this._trackInactiveColor = jD3;
        this._darkTrackInactiveColor = jD4;
        this._textColor = j2;
        this._darkTextColor = j3;
        this._dimOverlayAlpha = 0.5f;
        // _animationDuration is an int, unlike the float timing values beside it, and is hashed
        // with mixInt.
        this._animationDuration = 300;
        this._springDampingRatio = 0.5f;
        this._springStiffness = 200.0f;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Identity short-circuits; otherwise every field must match: dimensions through
        // PixelThemeValues.areEqual, colours through sameColor, the alpha and spring values
        // through Float.compare, which treats NaN as equal to NaN and 0.0 as different from -0.0,
        // and the int duration through ==. Since only the primary colour varies between
        // constructed instances, two themes built with the same effective primary colour compare
        // equal.
        return this == obj || ((obj instanceof PixelVolumeTheme) && PixelThemeValues.areEqual(this._pillWidth, ((PixelVolumeTheme) obj)._pillWidth) && PixelThemeValues.areEqual(this._pillHeight, ((PixelVolumeTheme) obj)._pillHeight) && PixelThemeValues.areEqual(this._pillPadding, ((PixelVolumeTheme) obj)._pillPadding) && PixelThemeValues.areEqual(this._pillCornerRadius, ((PixelVolumeTheme) obj)._pillCornerRadius) && PixelThemeValues.areEqual(this._topControlSize, ((PixelVolumeTheme) obj)._topControlSize) && PixelThemeValues.areEqual(this._iconAreaSize, ((PixelVolumeTheme) obj)._iconAreaSize) && PixelThemeValues.areEqual(this._levelIndicatorThickness, ((PixelVolumeTheme) obj)._levelIndicatorThickness) && PixelThemeValues.areEqual(this._sheetCornerRadius, ((PixelVolumeTheme) obj)._sheetCornerRadius) && PixelThemeValues.areEqual(this._sheetPadding, ((PixelVolumeTheme) obj)._sheetPadding) && PixelThemeValues.areEqual(this._handleWidth, ((PixelVolumeTheme) obj)._handleWidth) && PixelThemeValues.areEqual(this._handleHeight, ((PixelVolumeTheme) obj)._handleHeight) && PixelThemeValues.areEqual(this._sliderTrackHeight, ((PixelVolumeTheme) obj)._sliderTrackHeight) && PixelThemeValues.areEqual(this._sliderActiveTrackHeight, ((PixelVolumeTheme) obj)._sliderActiveTrackHeight) && PixelThemeValues.areEqual(this._sliderThumbWidth, ((PixelVolumeTheme) obj)._sliderThumbWidth) && PixelThemeValues.areEqual(this._sliderThumbHeight, ((PixelVolumeTheme) obj)._sliderThumbHeight) && PixelThemeValues.areEqual(this._sliderCornerRadius, ((PixelVolumeTheme) obj)._sliderCornerRadius) && PixelThemeValues.areEqual(this._iconContainerSize, ((PixelVolumeTheme) obj)._iconContainerSize) && PixelThemeValues.sameColor(this._primaryColor, ((PixelVolumeTheme) obj)._primaryColor) && PixelThemeValues.sameColor(this._backgroundColor, ((PixelVolumeTheme) obj)._backgroundColor) && PixelThemeValues.sameColor(this._darkBackgroundColor, ((PixelVolumeTheme) obj)._darkBackgroundColor) && PixelThemeValues.sameColor(this._trackInactiveColor, ((PixelVolumeTheme) obj)._trackInactiveColor) && PixelThemeValues.sameColor(this._darkTrackInactiveColor, ((PixelVolumeTheme) obj)._darkTrackInactiveColor) && PixelThemeValues.sameColor(this._textColor, ((PixelVolumeTheme) obj)._textColor) && PixelThemeValues.sameColor(this._darkTextColor, ((PixelVolumeTheme) obj)._darkTextColor) && Float.compare(this._dimOverlayAlpha, ((PixelVolumeTheme) obj)._dimOverlayAlpha) == 0 && this._animationDuration == ((PixelVolumeTheme) obj)._animationDuration && Float.compare(this._springDampingRatio, ((PixelVolumeTheme) obj)._springDampingRatio) == 0 && Float.compare(this._springStiffness, ((PixelVolumeTheme) obj)._springStiffness) == 0);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier accumulation: the first field's hash times 31 seeds the value, each
        // helper call takes the running hash and the multiplier 31 and folds in one more field in
        // equals order, and the last field's hash is added without a further multiply. Keeping
        // this field set in step with equals keeps equal themes hashing alike.
        int hash = Float.hashCode(this._pillWidth) * 31;
        hash = PixelThemeValues.mixFloat(this._pillHeight, hash, 31);
        hash = PixelThemeValues.mixFloat(this._pillPadding, hash, 31);
        hash = PixelThemeValues.mixFloat(this._pillCornerRadius, hash, 31);
        hash = PixelThemeValues.mixFloat(this._topControlSize, hash, 31);
        hash = PixelThemeValues.mixFloat(this._iconAreaSize, hash, 31);
        hash = PixelThemeValues.mixFloat(this._levelIndicatorThickness, hash, 31);
        hash = PixelThemeValues.mixFloat(this._sheetCornerRadius, hash, 31);
        hash = PixelThemeValues.mixFloat(this._sheetPadding, hash, 31);
        hash = PixelThemeValues.mixFloat(this._handleWidth, hash, 31);
        hash = PixelThemeValues.mixFloat(this._handleHeight, hash, 31);
        hash = PixelThemeValues.mixFloat(this._sliderTrackHeight, hash, 31);
        hash = PixelThemeValues.mixFloat(this._sliderActiveTrackHeight, hash, 31);
        hash = PixelThemeValues.mixFloat(this._sliderThumbWidth, hash, 31);
        hash = PixelThemeValues.mixFloat(this._sliderThumbHeight, hash, 31);
        hash = PixelThemeValues.mixFloat(this._sliderCornerRadius, hash, 31);
        hash = PixelThemeValues.mixFloat(this._iconContainerSize, hash, 31);
        // Colours go through mixLong with the argument order (hash, 31, value), unlike mixFloat's
        // (value, hash, 31); since hash and 31 are both ints, swapping them would still compile.
        hash = PixelThemeValues.mixLong(hash, 31, this._primaryColor);
        hash = PixelThemeValues.mixLong(hash, 31, this._backgroundColor);
        hash = PixelThemeValues.mixLong(hash, 31, this._darkBackgroundColor);
        hash = PixelThemeValues.mixLong(hash, 31, this._trackInactiveColor);
        hash = PixelThemeValues.mixLong(hash, 31, this._darkTrackInactiveColor);
        hash = PixelThemeValues.mixLong(hash, 31, this._textColor);
        hash = PixelThemeValues.mixLong(hash, 31, this._darkTextColor);
        hash = PixelThemeValues.mixFloat(this._dimOverlayAlpha, hash, 31);
        // The int duration goes through mixInt in the same (value, hash, 31) order as the floats.
        hash = PixelThemeValues.mixInt(this._animationDuration, hash, 31);
        hash = PixelThemeValues.mixFloat(this._springDampingRatio, hash, 31);
        return Float.hashCode(this._springStiffness) + hash;
    }

    @Override
    public final String toString() {
        // Each dimension and colour is first turned into a string by PixelThemeValues.describe,
        // using the float or long overload by field type, before any text is built.
        final String strB = PixelThemeValues.describe(this._pillWidth);
        final String strB2 = PixelThemeValues.describe(this._pillHeight);
        final String strB3 = PixelThemeValues.describe(this._pillPadding);
        final String strB4 = PixelThemeValues.describe(this._pillCornerRadius);
        final String strB5 = PixelThemeValues.describe(this._topControlSize);
        final String strB6 = PixelThemeValues.describe(this._iconAreaSize);
        final String strB7 = PixelThemeValues.describe(this._levelIndicatorThickness);
        final String strB8 = PixelThemeValues.describe(this._sheetCornerRadius);
        final String strB9 = PixelThemeValues.describe(this._sheetPadding);
        final String strB10 = PixelThemeValues.describe(this._handleWidth);
        final String strB11 = PixelThemeValues.describe(this._handleHeight);
        final String strB12 = PixelThemeValues.describe(this._sliderTrackHeight);
        final String strB13 = PixelThemeValues.describe(this._sliderActiveTrackHeight);
        final String strB14 = PixelThemeValues.describe(this._sliderThumbWidth);
        final String strB15 = PixelThemeValues.describe(this._sliderThumbHeight);
        final String strB16 = PixelThemeValues.describe(this._sliderCornerRadius);
        final String strB17 = PixelThemeValues.describe(this._iconContainerSize);
        final String strPrimary = PixelThemeValues.describe(this._primaryColor);
        final String strBackground = PixelThemeValues.describe(this._backgroundColor);
        final String strDarkBackground = PixelThemeValues.describe(this._darkBackgroundColor);
        final String strTrackInactive = PixelThemeValues.describe(this._trackInactiveColor);
        final String strDarkTrackInactive = PixelThemeValues.describe(this._darkTrackInactiveColor);
        final String strText = PixelThemeValues.describe(this._textColor);
        final String strDarkText = PixelThemeValues.describe(this._darkTextColor);
        // startBuilder takes label, value, label, value, label, and each appendPairs call
        // continues with value, label, value, label, so every field's label comes right before its
        // value and the output reads as comma-separated name=value pairs.
        final StringBuilder builder = PixelThemeValues.startBuilder("PixelVolumeTheme(pillWidth=", strB, ", pillHeight=", strB2, ", pillPadding=");
        PixelThemeValues.appendPairs(builder, strB3, ", pillCornerRadius=", strB4, ", topControlSize=");
        PixelThemeValues.appendPairs(builder, strB5, ", iconAreaSize=", strB6, ", levelIndicatorThickness=");
        PixelThemeValues.appendPairs(builder, strB7, ", sheetCornerRadius=", strB8, ", sheetPadding=");
        PixelThemeValues.appendPairs(builder, strB9, ", handleWidth=", strB10, ", handleHeight=");
        PixelThemeValues.appendPairs(builder, strB11, ", sliderTrackHeight=", strB12, ", sliderActiveTrackHeight=");
        PixelThemeValues.appendPairs(builder, strB13, ", sliderThumbWidth=", strB14, ", sliderThumbHeight=");
        PixelThemeValues.appendPairs(builder, strB15, ", sliderCornerRadius=", strB16, ", iconContainerSize=");
        PixelThemeValues.appendPairs(builder, strB17, ", primaryColor=", strPrimary, ", backgroundColor=");
        PixelThemeValues.appendPairs(builder, strBackground, ", darkBackgroundColor=", strDarkBackground, ", trackInactiveColor=");
        PixelThemeValues.appendPairs(builder, strTrackInactive, ", darkTrackInactiveColor=", strDarkTrackInactive, ", textColor=");
        PixelThemeValues.appendPairs(builder, strText, ", darkTextColor=", strDarkText, ", dimOverlayAlpha=");
        // The last four fields are appended directly, so their text is StringBuilder's default
        // rendering of float and int, for example 0.5 and 300, and the closing parenthesis ends
        // the string.
        return builder.append(this._dimOverlayAlpha).append(", animationDuration=").append(this._animationDuration).append(", springDampingRatio=").append(this._springDampingRatio).append(", springStiffness=").append(this._springStiffness).append(")").toString();
    }
}
