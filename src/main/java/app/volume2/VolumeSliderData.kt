package app.volume2

/**
 * value is a fraction of the stream range; callers scale it by 15 for display.
 */
data class VolumeSliderData(
    val icon: x0.f_2,
    val value: Float,
    val onValueChange: (Int) -> Unit,
    val streamType: Int,
    val streamName: String,
    val isActive: Boolean
)
