package app.util

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoNotDisturbOn
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Vibration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.material.icons.outlined.DoNotDisturbOn
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material.icons.outlined.NotificationsOff
import androidx.compose.material.icons.outlined.Vibration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import app.volume2.HapticFeedbackAction
import app.volume2.RingerMode

/** The panels' sound-mode helpers (read, permission, apply, cycle), the haptic tick and the mode icons, one home each. */
object SoundModeUtils {
  /** The sound mode as the system has it: Do Not Disturb when an interruption filter is on, else the ringer mode. */
  @JvmStatic
  fun readSoundMode(context: Context): RingerMode {
    // Throws if the service is missing.
    val notifications = context.getSystemService(NotificationManager::class.java)!!
    val filter = notifications.currentInterruptionFilter
    // Any filter besides ALL and UNKNOWN (priority, alarms, none) reads as Do Not Disturb,
    // whatever the ringer mode is.
    if (filter != NotificationManager.INTERRUPTION_FILTER_ALL && filter != NotificationManager.INTERRUPTION_FILTER_UNKNOWN) {
      return RingerMode.DO_NOT_DISTURB
    }
    // Ringer values other than silent and vibrate read as NORMAL.
    return when (context.getSystemService(AudioManager::class.java)!!.ringerMode) {
      AudioManager.RINGER_MODE_SILENT -> RingerMode.SILENT
      AudioManager.RINGER_MODE_VIBRATE -> RingerMode.VIBRATE
      else -> RingerMode.NORMAL
    }
  }

  /** Silent and Do Not Disturb need the notification-policy access the user grants in Settings. */
  @JvmStatic
  fun canChangeRingerMode(context: Context): Boolean =
    context.getSystemService(NotificationManager::class.java)!!.isNotificationPolicyAccessGranted

  /**
   * Throws if the state holds null or a non-Boolean.
   */
  @JvmStatic
  fun isEnabled(state: MutableState<*>): Boolean = state.value as Boolean

  /** A 10 ms tick when haptic feedback is on. */
  @JvmStatic
  fun haptic(context: Context, enabled: Boolean) {
    // Does nothing when disabled.
    if (enabled) HapticFeedbackAction(true, context, 0).invoke()
  }

  /** Sets [mode] through AudioManager (Do Not Disturb through the interruption filter), then the state, the tick and [onDone]. */
  @JvmStatic
  fun applyMode(onDone: () -> Unit, state: MutableState<RingerMode>, haptic: Boolean, context: Context, mode: RingerMode) {
    val audio = context.getSystemService(AudioManager::class.java)!!
    val notifications = context.getSystemService(NotificationManager::class.java)!!
    // Do Not Disturb only sets the filter and leaves the ringer mode as it was. Setting the filter
    // throws SecurityException without notification-policy access.
    if (mode == RingerMode.DO_NOT_DISTURB) {
      notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
    } else {
      // The filter is cleared before the ringer is set, and only when it is not already ALL.
      if (notifications.currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL) {
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
      }
      audio.ringerMode = when (mode) {
        RingerMode.VIBRATE -> AudioManager.RINGER_MODE_VIBRATE
        RingerMode.SILENT -> AudioManager.RINGER_MODE_SILENT
        else -> AudioManager.RINGER_MODE_NORMAL
      }
    }
    // The state is written after the system calls, so a call that throws leaves the state
    // unchanged and skips the tick and onDone.
    state.value = mode
    haptic(context, haptic)
    onDone()
  }

  /** The mode button: NORMAL -> VIBRATE -> SILENT -> NORMAL when allowed, else raises [permissionFlag] (the dialog). */
  @JvmStatic
  fun changeMode(action: () -> Unit, state: MutableState<RingerMode>, permissionFlag: MutableState<Boolean>, context: Context, haptic: Boolean) {
    // Without access nothing changes; only the dialog flag is raised.
    if (canChangeRingerMode(context)) {
      // SILENT and DO_NOT_DISTURB both go to NORMAL, so the cycle never enters Do Not Disturb.
      val next = when (state.value) {
        RingerMode.NORMAL -> RingerMode.VIBRATE
        RingerMode.VIBRATE -> RingerMode.SILENT
        else -> RingerMode.NORMAL
      }
      applyMode(action, state, haptic, context, next)
    } else {
      permissionFlag.value = true
    }
  }

  @JvmStatic
  fun iconForMode(mode: RingerMode): ImageVector = when (mode) {
    RingerMode.NORMAL -> Icons.Filled.NotificationsActive
    RingerMode.VIBRATE -> Icons.Filled.Vibration
    RingerMode.DO_NOT_DISTURB -> Icons.Filled.DoNotDisturbOn
    RingerMode.SILENT -> Icons.Filled.NotificationsOff
  }

  /** The mode's icon, remembered per mode in [composer] (Java lines pass theirs). */
  @JvmStatic
  fun rememberModeIcon(mode: RingerMode, composer: Composer): ImageVector = composer.cache(composer.changed(mode)) { iconForMode(mode) }

  /** The outlined variant of the mode's icon. */
  @JvmStatic
  fun symbolForMode(mode: RingerMode): ImageVector = when (mode) {
    RingerMode.NORMAL -> Icons.Outlined.NotificationsActive
    RingerMode.VIBRATE -> Icons.Outlined.Vibration
    RingerMode.DO_NOT_DISTURB -> Icons.Outlined.DoNotDisturbOn
    RingerMode.SILENT -> Icons.Outlined.NotificationsOff
  }

  /**
   * Builds the painter from the filled icon; rememberVectorPainter reuses it while the icon is the
   * same.
   */
  @Composable
  fun soundModePainter(mode: RingerMode): Painter = rememberVectorPainter(iconForMode(mode))
}

/**
 * Same answer as canChangeRingerMode, as an extension on Context.
 */
fun Context.canChangeSoundMode(): Boolean = SoundModeUtils.canChangeRingerMode(this)
