/*
 * Provides two single-argument callbacks, chosen by kind. Kind 0 writes a spoken volume
 * description into semantics, built from a VolumeStreamState and fraction. Any other kind is a
 * frame callback that receives a frame time in nanoseconds and advances a Transition's play time,
 * scaled by fraction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.ui2

import androidx.compose.animation.core.Transition
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.theme.VolumeStreamState
import kotlin.math.roundToLong

class SliderCallback(val fraction: Float, val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as SemanticsPropertyReceiver).contentDescription =
                    (target as VolumeStreamState).name + " volume: " + (fraction * 100).toInt() + " percent"
                return Unit
            }
            else -> {
                val longValue = (input as Long)
                val progressWrapper = target as Transition<*>
                // While the transition is seeking, its play time is set elsewhere, so the frame is
                // ignored.
                if (!progressWrapper.isSeeking) {
                    val startTime = progressWrapper
                    // first frame: remember the start time
                    if (startTime.startTimeNanos == Long.MIN_VALUE) {
                        startTime.startTimeNanos = longValue
                        // The library also marks its (private) transitionState running here; Transition.animateTo does that itself.
                    }
                    var time = longValue - startTime.startTimeNanos
                    val scale = fraction
                    if (scale != 0.0f) {
                        // Elapsed time is divided by fraction: 10,000,000 ns elapsed with fraction
                        // 0.5 gives 20,000,000. A fraction of zero skips the division and is
                        // reported to onFrame as a true flag instead.
                        time = (time.toDouble() / scale).roundToLong()
                    }
                    progressWrapper.playTimeNanos = time
                    progressWrapper.onFrame(time, scale == 0.0f)
                }
                return Unit
            }
        }
    }
}
