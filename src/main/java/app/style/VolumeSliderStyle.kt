/*
 * Immutable slider panel dimensions and colors; only the seven leading fields are required, and
 * JvmOverloads generates Java constructors that omit trailing defaults.
 */
package app.style

data class VolumeSliderStyle @JvmOverloads constructor(
    val sliderWidth: Float,
    val sliderLength: Float,
    val cornerRadius: Float,
    val panelSpacing: Float,
    val activeTrackColor: Long,
    val inactiveTrackColor: Long,
    val icons: VolumeStyleIcons,
    val backgroundColor: Long = 0xFF1A1A1A,
    val iconSize: Float = 24f,
    val iconInnerSize: Float = 16f,
    val iconTintColor: Long = 0xFFFFFFFF,
    val iconBackgroundAlpha: Float = 0.8f,
    val sliderThumbSize: Float = 12f,
    val touchAreaWidth: Float = 20f,
    val inactiveTrackAlpha: Float = 0.6f
) {
    /**
     * Clamps to 0..50; e.g. 60 yields 50, -4 yields 0.
     */
    fun coerceCornerRadius() = cornerRadius.coerceIn(0f, 50f)
    /**
     * Clamps to 1..12, e.g. 0.5 yields 1.
     */
    fun coerceSliderWidth() = sliderWidth.coerceIn(1f, 12f)
}
