package app.style

import kotlinx.serialization.Serializable

/**
 * One panel style as stored (JSON) in style_preferences; colours are ARGB values in a Long.
 */
@Serializable
data class StyleSettings(
    @JvmField val id: Int = 0,
    @JvmField val name: String = "",
    @JvmField val side: Side = Side.RIGHT,
    @JvmField val cornerRadius: Float = 50f,
    @JvmField val panelSpacing: Float = 10f,
    @JvmField val sliderWidth: Float = 3f,
    @JvmField val sliderLength: Float = 150f,
    @JvmField val showNamesAlways: Boolean = false,
    @JvmField val sliderVerticalPosition: Float = 0.5f,
    @JvmField val isActive: Boolean = false,
    @JvmField val accentColorLong: Long = 0xFF2C2E36,
    @JvmField val gradientAccentColorLong: Long = 0xFF00BCD4,
    @JvmField val isPremium: Boolean = false,
    @JvmField val isPurchased: Boolean = false,
    @JvmField val hasExpiry: Boolean = false,
    @JvmField val expiresAt: Long = 0L
)

/** The style shown before a stored one arrives. */
val DefaultStyleSettings = StyleSettings()
