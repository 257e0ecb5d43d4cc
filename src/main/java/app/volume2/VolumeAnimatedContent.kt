package app.volume2

import android.content.Context
import android.media.AudioManager
import app.style.StyleSettings

class VolumeAnimatedContent(
    val `$isHighlighted`: Long,
    val `$streamId`: Long,
    val `$onValueChange`: () -> Unit,
    val `$onAction`: () -> Unit,
    val `$state`: StyleSettings,
    val `$stateHolder`: Y.d0_2,
    val `$prev`: Y.d0_2,
    val `$context`: Context,
    val `$viewModel`: g1.c_2,
    val `$title`: String,
    val `$items`: List<VolumeSliderData>,
    val `$isActive`: Boolean,
    val `$isEnabled`: Boolean,
    val `$isIconActive`: Boolean
) : (u.k_2, Boolean, Y.o_2, Int) -> Unit {
    override fun invoke(
        scope: u.k_2,
        isVisible: Boolean,
        composer: Y.o_2,
        changed: Int
    ) {
        val centerHorizontally = k0.b_2.H
        val style = `$state`
        val modifier = k0.m_2.u
        // When not visible a single collapsed card is shown; when visible the full slider card is
        // shown.
        if (!isVisible) {
            val composerImpl = composer as Y.t_2
            composerImpl.W(1955614703)
            val sliderList = `$items`
            // Prefer the music stream, otherwise the first slider
            var sliderData = sliderList.firstOrNull { it.streamType == AudioManager.STREAM_MUSIC }
            if (sliderData == null) {
                sliderData = sliderList.firstOrNull()
            }
            // With an empty item list nothing is drawn, but the group opened above is still closed
            // below.
            if (sliderData != null) {
                val cardModifier = androidx.compose.foundation.layout.c_2.q(modifier, null, 3)
                composerImpl.W(1143356800)
                var sizeCallback = composerImpl.K()
                val empty = Y.n_2.a
                // The size callback captures only stateHolder, so it is created once and never
                // rebuilt.
                if (sizeCallback === empty) {
                    sizeCallback = L.h_2(`$stateHolder`, 5)
                    composerImpl.h0(sizeCallback)
                }
                composerImpl.p(false)
                @Suppress("UNCHECKED_CAST")
                val measuredModifier = androidx.compose.ui.layout.a_2.e(cardModifier, sizeCallback as (Any?) -> Unit)
                val columnPolicy = C.C_2.a(C.m_2.g(2), centerHorizontally, composerImpl, 54)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materialized = a.a_2.D(composerImpl, measuredModifier)
                val createNode = J0.i_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(createNode)
                } else {
                    composerImpl.k0()
                }
                Y.b_2.y(J0.i_2.e, composerImpl, columnPolicy)
                Y.b_2.y(J0.i_2.d, composerImpl, localMap)
                val setKeyHash = J0.i_2.f
                if (composerImpl.S || composerImpl.K() != keyHash) {
                    n2.a_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Y.b_2.y(J0.i_2.c, composerImpl, materialized)
                val innerModifier = androidx.compose.foundation.layout.c_2.q(modifier, null, 3)
                composerImpl.W(-1786653739)
                val onToggle = `$onValueChange`
                val enabled = `$isEnabled`
                val context = `$context`
                // The non-short-circuit OR keeps every changed() check running so slot positions
                // stay stable.
                val inputsChanged = composerImpl.f(onToggle) or composerImpl.g(enabled) or composerImpl.h(context)
                var onClick = composerImpl.K()
                // The click callback is rebuilt when the toggle, enabled flag or context changes;
                // prev is captured but not checked.
                if (inputsChanged || onClick === empty) {
                    onClick = CardClickCallback(onToggle, context, `$prev`, enabled, 3)
                    composerImpl.h0(onClick)
                }
                composerImpl.p(false)
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = androidx.compose.foundation.a_2.g(innerModifier, false, onClick as () -> Unit, 15)
                // The collapsed card colour comes from the isHighlighted Long passed through as a
                // colour value.
                val cardColors = U.g1_2.k(`$isHighlighted`, 0L, composerImpl, 0, 14)
                val cardElevation = U.g1_2.l(4, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62)
                val cardShape = K.g_2.c(20)
                U.g1_2.d(
                    clickableModifier,
                    cardShape,
                    cardColors,
                    cardElevation,
                    null,
                    g0.e_2.e(
                        546195770,
                        VolumeIconCardContent(
                            streamId = `$streamId`,
                            sliderData = sliderData,
                            state = style,
                            isHighlighted = `$isActive`,
                            onValueChange = onToggle,
                            isEnabled = enabled,
                            context = context,
                            onAction = `$onAction`,
                            title = `$title`,
                            isActive = `$isIconActive`
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    196608,
                    16
                )
                // Closes the column node; the group opened at 1955614703 closes after the null
                // check so both paths stay balanced.
                composerImpl.p(true)
            }
            composerImpl.p(false)
        } else {
            val composerImpl = composer as Y.t_2
            composerImpl.W(1948069210)
            val columnModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.q(modifier, null, 3),
                16
            )
            val columnPolicy = C.C_2.a(C.m_2.g(2), centerHorizontally, composerImpl, 54)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = a.a_2.D(composerImpl, columnModifier)
            val createNode = J0.i_2.b
            composerImpl.a0()
            if (composerImpl.S) {
                composerImpl.k(createNode)
            } else {
                composerImpl.k0()
            }
            Y.b_2.y(J0.i_2.e, composerImpl, columnPolicy)
            Y.b_2.y(J0.i_2.d, composerImpl, localMap)
            val setKeyHash = J0.i_2.f
            if (composerImpl.S || composerImpl.K() != keyHash) {
                n2.a_2.r(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Y.b_2.y(J0.i_2.c, composerImpl, materialized)
            val cardModifier = androidx.compose.foundation.layout.c_2.q(modifier, null, 3)
            val cardColors = U.g1_2.k(r0.t_2.m, 0L, composerImpl, 6, 14)
            val cardElevation = U.g1_2.l(0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62)
            val cardShape = K.g_2.c(20)
            U.g1_2.d(
                cardModifier,
                cardShape,
                cardColors,
                cardElevation,
                null,
                g0.e_2.e(
                    -1203022165,
                    StreamSliderCardContent(
                        state = style,
                        viewModel = `$viewModel`,
                        stateHolder = `$stateHolder`,
                        items = `$items`,
                        isHighlighted = `$isActive`,
                        onValueChange = `$onValueChange`,
                        isEnabled = `$isEnabled`,
                        context = `$context`,
                        onAction = `$onAction`,
                        title = `$title`
                    ),
                    composerImpl
                ),
                composerImpl,
                196614,
                16
            )
            // Closes the column node, then the visible-branch group.
            composerImpl.p(true)
            composerImpl.p(false)
        }
    }
}
