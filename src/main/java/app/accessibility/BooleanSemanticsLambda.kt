package app.accessibility

import H8.c_2
import Q0.v_2
import Q0.x_2
import t8.z_2

/**
 * Applies the enabled flag to the semantics receiver it is given; the flag is fixed when the
 * lambda is built.
 */
class BooleanSemanticsLambda(@JvmField val enabled: Boolean) : c_2 {
    override fun invoke(p1: Any?): Any? {
        v_2.c(p1 as x_2, enabled)
        return z_2.a
    }
}
