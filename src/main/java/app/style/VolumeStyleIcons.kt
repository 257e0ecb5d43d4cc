package app.style

import androidx.compose.ui.graphics.vector.ImageVector

data class VolumeStyleIcons(
    val mediaIcon: ImageVector,
    val ringIcon: ImageVector,
    val notificationIcon: ImageVector,
    val alarmIcon: ImageVector,
    val systemIcon: ImageVector,
    val callIcon: ImageVector
) {
    /**
     * The when is exhaustive over StreamType, so adding an entry there fails to compile until
     * an icon is mapped here.
     */
    fun iconFor(type: StreamType) = when (type) {
        StreamType.MUSIC -> mediaIcon
        StreamType.RING -> ringIcon
        StreamType.NOTIFICATION -> notificationIcon
        StreamType.ALARM -> alarmIcon
        StreamType.SYSTEM -> systemIcon
        StreamType.VOICE -> callIcon
    }
}
