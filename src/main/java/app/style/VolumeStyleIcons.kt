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
     * The when is exhaustive over AppConfigParcel, so adding an entry there fails to compile until
     * an icon is mapped here.
     */
    fun iconFor(type: AppConfigParcel) = when (type) {
        AppConfigParcel.MUSIC -> mediaIcon
        AppConfigParcel.RING -> ringIcon
        AppConfigParcel.NOTIFICATION -> notificationIcon
        AppConfigParcel.ALARM -> alarmIcon
        AppConfigParcel.SYSTEM -> systemIcon
        AppConfigParcel.VOICE -> callIcon
    }
}
