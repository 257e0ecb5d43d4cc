package app.volume2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * What PixelVolumeTheme (Java) reaches of Color and Dp, whose members Java can't call by their mangled names, and the
 * hash/toString steps R8 outlined from it: its default colours, ARGB to a packed Color, equality, text and hash steps.
 */
object PixelThemeValues {
    /**
     * Color.value packs an sRGB colour with its ARGB in the upper 32 bits, so this Long is not
     * 0xFF1A73E8 itself.
     */
    @JvmField val DEFAULT_PRIMARY: Long = Color(0xFF1A73E8).value.toLong()
    @JvmField val TEXT: Long = Color.Black.value.toLong()
    @JvmField val DARK_TEXT: Long = Color.White.value.toLong()

    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun sameColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
    @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun describe(dp: Float): String = Dp(dp).toString()
    /**
     * The mix helpers order their arguments differently; mixInt(3, 1, 31) gives (1 + 3) × 31 =
     * 124.
     */
    @JvmStatic fun mixFloat(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun mixLong(hash: Int, factor: Int, color: Long): Int = (hash + Color(color.toULong()).hashCode()) * factor
    @JvmStatic fun mixInt(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
    @JvmStatic fun startBuilder(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
    @JvmStatic fun appendPairs(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a).append(b).append(c).append(d)
    }
}
