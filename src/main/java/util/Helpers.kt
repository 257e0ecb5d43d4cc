/*
 * Plays the system's predefined tick effect through the device's default vibrator.
 */
package util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object Helpers {
  /** A short tick when a slider reaches either end. */
  fun edgeFeedback(context: Context) {
    // From API 31 the vibrator is taken from VibratorManager; older releases fall back to the
    // deprecated vibrator service.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
      @Suppress("DEPRECATION")
      context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
  }
}
