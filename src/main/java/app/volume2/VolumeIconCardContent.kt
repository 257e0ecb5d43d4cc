package app.volume2

import android.content.Context
import app.style.StyleSettings
import com.galberia.volumestyle.R

class VolumeIconCardContent(
    val streamId: Long,
    val sliderData: VolumeSliderData,
    val state: StyleSettings,
    val isHighlighted: Boolean,
    val onValueChange: () -> Unit,
    val isEnabled: Boolean,
    val context: Context,
    val onAction: () -> Unit,
    val title: String,
    val isActive: Boolean
) : (C.F_2, Y.o_2, Int) -> Unit {
    override fun invoke(
        scope: C.F_2,
        composer: Y.o_2,
        changed: Int
    ) {
        // Skips recomposition when no parameter changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as Y.t_2).z()) {
            (composer as Y.t_2).Q()
        } else {
            val modifier = k0.m_2.u
            val cardModifier = androidx.compose.foundation.layout.c_2.q(modifier, null, 3)
            // The card background colour is taken from streamId, passed through as a colour value.
            val cardColors = U.g1_2.k(streamId, 0L, composer, 0, 14)
            val cardElevation = U.g1_2.l(0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62)
            val cardShape = K.g_2.c(20)
            // The card body is the collapsed slider content built from the same slider data and
            // callbacks.
            U.g1_2.d(
                cardModifier,
                cardShape,
                cardColors,
                cardElevation,
                null,
                g0.e_2.e(
                    787830280,
                    CollapsedSliderContent(
                        sliderData, state, isHighlighted, onValueChange, isEnabled, context, onAction, title, 1
                    ),
                    composer
                ),
                composer,
                196614,
                16
            )
            // The icon row sits after the card with 16 padding and 8 spacing between children.
            val rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16)
            val centerVertically = k0.b_2.E
            val rowPolicy = C.o0_2.a(C.m_2.g(8), centerVertically, composer, 54)
            val composerImpl = composer as Y.t_2
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = a.a_2.D(composer, rowModifier)
            val createNode = J0.i_2.b
            // Layout node holding the volume icon
            composerImpl.a0()
            if (composerImpl.S) {
                composerImpl.k(createNode)
            } else {
                composerImpl.k0()
            }
            Y.b_2.y(J0.i_2.e, composer, rowPolicy)
            Y.b_2.y(J0.i_2.d, composer, localMap)
            val setKeyHash = J0.i_2.f
            if (composerImpl.S || composerImpl.K() != keyHash) {
                n2.a_2.r(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Y.b_2.y(J0.i_2.c, composer, materialized)
            val painter = t9.l_2.F(composer, R.drawable.slider_rectangle_v_svgrepo_com)
            // The icon tint depends only on isActive.
            val tint = if (isActive) r0.t_2.e else r0.t_2.b
            U.g0_2.a(
                painter,
                "Volume Icon",
                androidx.compose.foundation.layout.c_2.k(modifier, 24),
                tint,
                composer,
                432,
                0
            )
            // Closes the icon row node opened by a0.
            composerImpl.p(true)
        }
    }
}
