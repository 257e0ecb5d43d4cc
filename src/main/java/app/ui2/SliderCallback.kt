package app.ui2

import app.theme.VolumeStreamState
import v.w0_2
import Y.l0_2

class SliderCallback(val fraction: Float, val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                Q0.v_2.a(
                    (input as Q0.x_2),
                    (target as VolumeStreamState).name + " volume: " + (fraction * 100).toInt() + " percent"
                )
                return Unit
            }
            else -> {
                val longValue = (input as Long)
                val progressWrapper = target as w0_2
                if (!progressWrapper.g()) {
                    val startTime = progressWrapper.g
                    // first frame: remember the start time
                    if (startTime.h() == Long.MIN_VALUE) {
                        startTime.i(longValue)
                        (progressWrapper.a.u as l0_2).setValue(true)
                    }
                    var time = longValue - startTime.h()
                    val scale = fraction
                    // The elapsed time is divided by the scale, so a scale of 0.5 doubles it; a
                    // scale of 0 skips the division and passes true to h.
                    if (scale != 0.0f) {
                        time = J8.a_2.Y(time.toDouble() / scale)
                    }
                    progressWrapper.n(time)
                    progressWrapper.h(time, scale == 0.0f)
                }
                return Unit
            }
        }
    }
}
