/*
 * Holds one stream slider's icon, level, change callback, stream type, name and active flag.
 */
package app.volume2

import androidx.compose.ui.graphics.vector.ImageVector

data class VolumeSliderData(
    val icon: ImageVector,
    val value: Float,
    @JvmField val onValueChange: (Float) -> Unit,
    val streamType: Int,
    val streamName: String,
    val isActive: Boolean
)
