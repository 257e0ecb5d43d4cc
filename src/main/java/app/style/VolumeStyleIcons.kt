package app.style

import x0.f_2

data class VolumeStyleIcons(
    val mediaIcon: f_2,
    val ringIcon: f_2,
    val notificationIcon: f_2,
    val alarmIcon: f_2,
    val systemIcon: f_2,
    val callIcon: f_2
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
