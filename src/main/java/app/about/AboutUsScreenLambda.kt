package app.about

import android.content.Context
import colors.ColorActions
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.internal.measurement.y1_2
import navigation.NavigationActions

class AboutUsScreenLambda(
    val data: Any,
    val kind: Int,
    val extra: Any
) : Function4<Any, Any, Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            0 -> {
                // One row of the about-us list
                val scope = p1 as E.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Y.o_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // Low bits of changed say whether scope's stability is already known; only when
                // unknown is it compared, storing 4 for changed and 2 for same.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as Y.t_2).f(scope)) 4 else 2) or changed
                }
                // Bits 0x30 do the same for index: 32 when it changed, 16 when it did not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Y.t_2).d(index)) 32 else 16)
                }
                val composerImpl = composer as Y.t_2
                // Masked with 0x93, the value 146 means both arguments were unchanged and no
                // forced pass was requested, so this row may be skipped.
                if (composerImpl.N(dirty and 1, (dirty and 0x93) != 146)) {
                    // Index is trusted to lie within data; an index past the list end throws here.
                    val item = (this.data as List<*>)[index] as AboutUsItem
                    composerImpl.W(-703099034)
                    composerImpl.W(-992509233)
                    val itemChanged = composerImpl.f(item)
                    val context = this.extra as Context
                    val invalid = itemChanged or composerImpl.h(context)
                    // The click lambda is remembered and only rebuilt when item or context changed
                    // or nothing was stored yet.
                    var onClick = composerImpl.K()
                    if (invalid || onClick === Y.n_2.a) {
                        onClick = AboutUsItemClick(item, context)
                        composerImpl.h0(onClick)
                    }
                    // Closes the group opened just above; each W must be paired with one p(false)
                    // in this order.
                    composerImpl.p(false)
                    y1_2.b(item, onClick as () -> Unit, null, composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            1 -> {
                // Navigation destination that reads the style id argument
                p1 as u.k_2
                val backStackEntry = p2 as k2.h_2
                val composer = p3 as Y.o_2
                (p4 as Number).toInt()
                // A missing, blank or non-numeric styleId argument falls back to 1.
                val styleId = backStackEntry.a()?.getString("styleId")?.toIntOrNull() ?: 1
                val composerImpl = composer as Y.t_2
                composerImpl.W(1618384192)
                val navController = this.data as k2.B_2
                val invalid = composerImpl.h(navController)
                // Reuses the back action across recompositions unless navController changed.
                var onBack = composerImpl.K()
                if (invalid || onBack === Y.n_2.a) {
                    onBack = NavigationActions(navController, 10)
                    composerImpl.h0(onBack)
                }
                composerImpl.p(false)
                w1_2.l(styleId, null, onBack as () -> Unit, this.extra as () -> Unit, composerImpl, 0)
                return Unit
            }
            else -> {
                // One color swatch of the grid
                val scope = p1 as F.l_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Y.o_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as Y.t_2).f(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Y.t_2).d(index)) 32 else 16)
                }
                val composerImpl = composer as Y.t_2
                if (composerImpl.N(dirty and 1, (dirty and 0x93) != 146)) {
                    // Each grid element holds its color in u; the swatch is 32 wide with corners
                    // of radius 8.
                    val color = ((this.data as List<*>)[index] as t8.u_2).u
                    composerImpl.W(-1434515720)
                    val sized = androidx.compose.foundation.layout.c_2.k(k0.m_2.u, 32f)
                    val cornerRadius = 8f
                    // Adds a border of width 1 in a theme color read from the composition, sharing
                    // the same corner shape as the clip.
                    val modifier = m5.u0_2.o(
                        androidx.compose.foundation.a_2.c(
                            y8.g_2.O(sized, K.g_2.c(cornerRadius)),
                            r0.M_2.d(color),
                            r0.M_2.a
                        ),
                        1f,
                        (composerImpl.j(U.P.a) as U.N_2).A,
                        K.g_2.c(cornerRadius)
                    )
                    composerImpl.W(-323352496)
                    val onColorClick = this.extra as Function1<*, *>
                    // Both the callback and the color decide whether a new click action is needed,
                    // so a swatch never reports a stale color.
                    val invalid = composerImpl.f(onColorClick) or composerImpl.e(color)
                    var onClick = composerImpl.K()
                    if (invalid || onClick === Y.n_2.a) {
                        onClick = ColorActions(onColorClick, color, 1)
                        composerImpl.h0(onClick)
                    }
                    composerImpl.p(false)
                    C.s_2.a(
                        androidx.compose.foundation.a_2.g(modifier, false, onClick as () -> Unit, 15),
                        composerImpl,
                        0
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
        }
    }
}
