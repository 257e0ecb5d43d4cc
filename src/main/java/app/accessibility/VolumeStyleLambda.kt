package app.accessibility

import H8.f_2
import U.N_2
import U.P
import U.d2_2
import U.m2_2
import U.n2_2
import Y.o_2
import Y.t_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c_2
import com.galberia.volumestyle.R
import r0.M_2
import t8.z_2

/**
 * Composable bodies for the volume style previews, the dialog buttons and the "more coming" card,
 * selected by [kind].
 */
class VolumeStyleLambda(@JvmField val kind: Int) : f_2 {
    /**
     * Dispatches on kind: 0 to 3 and 7 to 11 draw style slider previews, 4 and 5 draw button
     * labels, 6 draws the card; any kind above 10 falls through to the style 5 preview, so an
     * out-of-range value never throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            // When the caller left the bits for the first argument unset (changed and 6 is 0),
            // compare isDark with the remembered value and record 4 for changed or 2 for
            // unchanged.
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                // Each theme picks its own drawable, so both variants must exist for every style.
                val drawableId = if (isDark) {
                    R.drawable.style6_dark
                } else {
                    R.drawable.style6_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                // The background takes its color from the theme read through P.a, so the preview
                // follows the current theme.
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                // The node is opened here and closed by p(true) below; the two calls must stay
                // paired or the group structure breaks.
                composerImpl.a0()
                // S is checked to choose between creating a new node and reusing the existing one.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                // The measure policy, local map and modifier are written to the node in this
                // order, with the key hash set between them.
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                // The key hash is written when the node is new or when the stored hash differs, so
                // an unchanged node is not written again.
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                val sliderColors = H0.j.v
                // The text is the content description for the preview; keep it matching the style
                // number of the drawable.
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 6 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
        1 -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style7_dark
                } else {
                    R.drawable.style7_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                val sliderColors = H0.j.v
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 7 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
        2 -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style8_dark
                } else {
                    R.drawable.style8_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                val sliderColors = H0.j.v
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 8 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
        3 -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                // The light variant of style 9 uses the resource name style_9_light, which does
                // not follow the pattern of the other styles.
                val drawableId = if (isDark) {
                    R.drawable.style9_dark
                } else {
                    R.drawable.style_9_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                val sliderColors = H0.j.v
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 9 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
        4 -> {
            val composer = p2 as o_2
            val changed = (p3 as Number).toInt()
            // This case reads only the composer, so only the masked bits 0x11 are tested: a value
            // of 16 means nothing changed and the label may be skipped.
            if ((changed and 0x11) == 16 && (composer as t_2).z()) {
                composer.Q()
            } else {
                // 131070 is the default mask here: only the text and composer are passed and the
                // rest use their defaults.
                d2_2.b("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
            }
            z_2.a
        }
        5 -> {
            val composer = p2 as o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as t_2).z()) {
                composer.Q()
            } else {
                d2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
            }
            z_2.a
        }
        6 -> {
            val composer = p2 as o_2
            val changed = (p3 as Number).toInt()
            // This case has no argument whose change is checked before the skip test.
            if ((changed and 0x11) == 16 && (composer as t_2).z()) {
                composer.Q()
            } else {
                // The card fills its parent with a box and no background, unlike the slider
                // previews.
                val fillModifier: FillElement = c_2.c
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val composerImpl = composer as t_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, fillModifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                // The text style is taken from the theme typography through n2_2.a, and the color
                // from the same theme as the slider backgrounds.
                val textStyle = (composerImpl.j(n2_2.a) as m2_2).j
                // The mask 65530 differs from the button labels because a color and a text style
                // are passed here.
                d2_2.b("✨ More coming ", null, (composerImpl.j(P.a) as N_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530)
                composerImpl.p(true)
            }
            z_2.a
        }
        7 -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style1_dark
                } else {
                    R.drawable.style1_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                val sliderColors = H0.j.v
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 1 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
        8 -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style2_dark
                } else {
                    R.drawable.style2_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                val sliderColors = H0.j.v
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 2 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
        9 -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style3_dark
                } else {
                    R.drawable.style3_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                val sliderColors = H0.j.v
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 3 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
        10 -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style4_dark
                } else {
                    R.drawable.style4_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                // Style 4 is the only preview that uses H0.j.z instead of H0.j.v for the slider
                // colors.
                val sliderColors = H0.j.z
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 4 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
        else -> {
            val isDark = p1 as Boolean
            val composer = p2 as o_2
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as t_2).g(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as t_2).z()) {
                composer.Q()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style5_dark
                } else {
                    R.drawable.style5_light
                }
                val sliderModifier: FillElement = c_2.c
                val composerImpl = composer as t_2
                val colorPainter = M_2.a
                val modifier = androidx.compose.foundation.a_2.c(sliderModifier, (composerImpl.j(P.a) as N_2).r, colorPainter)
                val measurePolicy = C.s_2.d(k0.b_2.y, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val outerComposed = a.a_2.D(composer, modifier)
                val nodeFactory = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                Y.b_2.y(J0.i_2.d, composer, localMap)
                val setCompositeKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    n2.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composer, outerComposed)
                val sliderColors = H0.j.v
                A9.b_2.c(t9.l_2.F(composer, drawableId), "Style 5 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.p(true)
            }
            z_2.a
        }
    }

    /**
     * Shared instances, one per kind, so callers do not create a new lambda object on each
     * composition.
     */
    companion object {
        @JvmField
        val STYLE6_SLIDER = VolumeStyleLambda(0)
        @JvmField
        val STYLE7_SLIDER = VolumeStyleLambda(1)
        @JvmField
        val STYLE8_SLIDER = VolumeStyleLambda(2)
        @JvmField
        val STYLE9_SLIDER = VolumeStyleLambda(3)
        @JvmField
        val DONE_BUTTON = VolumeStyleLambda(4)
        @JvmField
        val CANCEL_BUTTON = VolumeStyleLambda(5)
        @JvmField
        val MORE_CARD = VolumeStyleLambda(6)
        @JvmField
        val STYLE1_SLIDER = VolumeStyleLambda(7)
        @JvmField
        val STYLE2_SLIDER = VolumeStyleLambda(8)
        @JvmField
        val STYLE3_SLIDER = VolumeStyleLambda(9)
        @JvmField
        val STYLE4_SLIDER = VolumeStyleLambda(10)
        @JvmField
        val STYLE5_SLIDER = VolumeStyleLambda(11)
    }
}
