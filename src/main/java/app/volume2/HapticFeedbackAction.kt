/*
 * Wraps one of two behaviours as a no-argument function: a short vibration or a call to a Boolean
 * callback. The constructor that is used sets id and what callback holds, and invoke branches on
 * id and casts callback back to the matching type.
 */
package app.volume2

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class HapticFeedbackAction : () -> Unit {
    val id: Int
    // Either the (Boolean) -> Unit callback (id 2) or the Context used for vibrating
    val callback: Any
    val enabled: Boolean

    constructor(callback: (Boolean) -> Unit, enabled: Boolean) {
        id = 2
        this.callback = callback
        this.enabled = enabled
    }

    /**
     * Pass id 0 or 1 to get the vibration branch in invoke.
     */
    constructor(enabled: Boolean, context: Context, id: Int) {
        this.id = id
        this.enabled = enabled
        callback = context
    }

    override fun invoke() {
        when (id) {
            // When enabled is false, ids 0 and 1 do nothing.
            0, 1 -> if (enabled) {
                val context = callback as Context
                try {
                    // From API 31 (S) the vibrator comes from VibratorManager, and older versions
                    // use VIBRATOR_SERVICE.
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                    } else {
                        @Suppress("DEPRECATION")
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    // Plays a 10 ms one-shot pulse at the device's default amplitude.
                    vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
                } catch (e: Exception) {
                    // Ignore if vibration not available
                }
            }
            else -> {
                // The callback gets the inverse of enabled, so enabled = true calls
                // callback(false).
                @Suppress("UNCHECKED_CAST")
                (callback as (Boolean) -> Unit)(!enabled)
            }
        }
    }
}
