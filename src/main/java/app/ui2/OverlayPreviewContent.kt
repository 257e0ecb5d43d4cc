package app.ui2

import C.C_2
import C.F_2
import U.N_2
import U.P
import U.d2_2
import U.m2_2
import U.n2_2
import U.p1_2
import U.q1_2
import W0.H_2
import Y.h0_2
import com.google.android.gms.internal.measurement.w1_2

class OverlayPreviewContent(val sliderState: h0_2, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val paddingValues = (first as C.h0_2)
                val composer = second as Y.o_2
                val changed = (third as Number).toInt()
                val composerImpl = composer as Y.t_2
                // mark paddingValues as changed or unchanged unless the caller already did
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(paddingValues)) 4 else 2) else changed
                // 0x13 adds bit 2 to the usual mask, so a value of 18 means the padding is
                // unchanged and the lowest bit is clear.
                if ((dirty and 0x13) == 18 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    val emptyModifier = k0.m_2.u
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, paddingValues),
                        16f
                    )
                    val measurePolicy = C_2.a(C.m_2.g(24f), k0.b_2.G, composer, 6)
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = a.a_2.D(composer, modifier)
                    val factory = J0.i_2.b
                    // open the column node, creating it while inserting
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = J0.i_2.e
                    Y.b_2.y(setMeasurePolicy, composer, measurePolicy)
                    val setLocalMap = J0.i_2.d
                    Y.b_2.y(setLocalMap, composer, localMap)
                    val setHash = J0.i_2.f
                    if (composerImpl.S || composerImpl.K() != hashCode) {
                        n2.a_2.r(hashCode, composerImpl, hashCode, setHash)
                    }
                    val setModifier = J0.i_2.c
                    Y.b_2.y(setModifier, composer, materialized)
                    val typographyLocal = n2_2.a
                    val titleStyle = (composerImpl.j(typographyLocal) as m2_2).f
                    d2_2.b("Volume Overlay Preview", null, 0L, 0L, null, H_2.E, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 196614, 0, 65502)
                    val bodyStyle = (composerImpl.j(typographyLocal) as m2_2).k
                    val colorsLocal = P.a
                    d2_2.b("This is how the volume overlay will appear on your screen when activated.", null,
                        (composerImpl.j(colorsLocal) as N_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 6, 0, 65530)
                    val boxModifier = androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 200f),
                        r0.t_2.b(r0.t_2.b, 0.8f, 0.0f, 0.0f, 0.0f, 14),
                        (composerImpl.j(q1_2.a) as p1_2).c
                    )
                    val boxPolicy = C.s_2.d(k0.b_2.y, false)
                    val boxHashCode = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.l()
                    val boxMaterialized = a.a_2.D(composer, boxModifier)
                    // open the box node holding the preview
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    Y.b_2.y(setMeasurePolicy, composer, boxPolicy)
                    Y.b_2.y(setLocalMap, composer, boxLocalMap)
                    if (composerImpl.S || composerImpl.K() != boxHashCode) {
                        n2.a_2.r(boxHashCode, composerImpl, boxHashCode, setHash)
                    }
                    Y.b_2.y(setModifier, composer, boxMaterialized)
                    val sliderState = this.sliderState
                    val level = sliderState.h()
                    // remembered callback, created once
                    composerImpl.W(-1834186920)
                    var callback = composerImpl.K()
                    if (callback === Y.n_2.a) {
                        callback = ComposeLambda3Holder(sliderState, 0)
                        composerImpl.h0(callback)
                    }
                    val onLevelChange = callback as (Float) -> Unit
                    // p(false) closes the remember group started by W, and it must come before the
                    // slider call.
                    composerImpl.p(false)
                    J8.a_2.m(level, onLevelChange, composer, 48)
                    composerImpl.p(true)
                    val captionStyle = (composerImpl.j(typographyLocal) as m2_2).l
                    d2_2.b("Adjust the slider above to see how the overlay responds to volume changes.", null,
                        (composerImpl.j(colorsLocal) as N_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 6, 0, 65530)
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                val cardScope = (first as F_2)
                val composer = second as Y.o_2
                val changed = (third as Number).toInt()
                val composerImpl = composer as Y.t_2
                if ((changed and 0x11) == 16 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    val icon = A9.b_2.N()
                    val sliderState = this.sliderState
                    val position = sliderState.h()
                    // remembered callback, created once
                    composerImpl.W(-1205958571)
                    var callback = composerImpl.K()
                    if (callback === Y.n_2.a) {
                        callback = ComposeLambda3Holder(sliderState, 1)
                        composerImpl.h0(callback)
                    }
                    val onPositionChange = callback as (Float) -> Unit
                    composerImpl.p(false)
                    w1_2.k(
                        "Vertical position",
                        icon,
                        position,
                        onPositionChange,
                        N8.a_2(0.1f, 0.75f),
                        when {
                            // Labels map 0.3 or below to "Top", 0.65 or above to "Bottom", and
                            // anything between to "Center".
                            sliderState.h() <= 0.3f -> "Top"
                            sliderState.h() >= 0.65f -> "Bottom"
                            else -> "Center"
                        },
                        null,
                        composerImpl,
                        3078,
                        64
                    )
                }
                return Unit
            }
        }
    }
}
