package app.volume2

import android.content.Context
import app.style.StyleSettings
import com.google.android.gms.internal.measurement.X1_2

/**
 * Animated content for reminder display
 */
class ReminderListContent(
    val context: Context,
    val onRefresh: () -> Unit,
    val showTitle: Boolean,
    val title: String,
    val lazyListState: g1.c_2,
    val reminders: List<VolumeSliderData>,
    val isLoading: Y.d0_2<Boolean>,
    val showContent: Y.d0_2<Boolean>,
    val style: StyleSettings,
    val highlighted: Boolean,
    val subtitle: String,
    val colors: r0.f_2,
    val elevation: Float,
    val dismissible: Boolean,
    val onItemClick: () -> Unit,
    val onItemDelete: () -> Unit,
    val onItemEdit: () -> Unit,
    val onItemToggle: () -> Unit,
    val onMeasure: Function1<*, *>,
    val key: String,
    val offsetState: Y.d0_2<Float>,
    val onAdd: () -> Unit,
    val editable: Boolean,
    val onAction: Function0<*>,
    val durationMillis: Long,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Animated content body: targetState false shows one card for a single reminder; true shows
     * either a refresh placeholder, a titled list with header, or the list alone.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        val scope = p1 as u.k_2
        val targetState = p2 as Boolean
        val composer = p3 as Y.o_2
        (p4 as Number).toInt()
        val alignment = k0.b_2.H
        val absent = Y.n_2.a
        val styleRef = style
        val fillModifier = k0.m_2.u
        val offsetRef = offsetState
        val lazyRef = lazyListState
        if (!targetState) {
            val impl = composer as Y.t_2
            impl.W(-1711706772)
            val list = reminders
            // Stream type 3 is preferred when present; otherwise the call below supplies a
            // fallback from the list, and when it yields null nothing is drawn.
            var found = list.firstOrNull { it.streamType == 3 }
            if (found == null) {
                found = u8.l_2.n0(list)
            }
            if (found != null) {
                val modifier = androidx.compose.foundation.layout.c_2.q(fillModifier, null, 3)
                impl.W(1738995701)
                val changedLazy = impl.f(lazyRef)
                var cached = impl.K()
                // The measure callback is remembered per lazy list state; it writes into
                // offsetState, and the trailing number chooses its behaviour at each call site (2,
                // 0, 1).
                if (changedLazy || cached == absent) {
                    cached = ValueCallbackImpl(lazyRef, offsetRef, 2)
                    impl.h0(cached)
                }
                val onMeasureFn = cached as Function1<*, *>
                impl.p(false)
                val modifier1 = androidx.compose.ui.layout.a_2.d(modifier, onMeasureFn)
                val measurePolicy = C.C_2.a(C.m_2.g(2), alignment, impl, 54)
                val hashCode = impl.T.hashCode()
                val layoutNode = impl.l()
                val modifier2 = a.a_2.D(impl, modifier1)
                J0.j.a.javaClass
                val factory = J0.i_2.b
                impl.a0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                Y.b_2.y(J0.i_2.e, impl, measurePolicy)
                Y.b_2.y(J0.i_2.d, impl, layoutNode)
                val updater = J0.i_2.f
                if (impl.S || impl.K() != hashCode) {
                    n2.a_2.r(hashCode, impl, hashCode, updater)
                }
                Y.b_2.y(J0.i_2.c, impl, modifier2)
                val modifier3 = androidx.compose.foundation.layout.c_2.q(fillModifier, null, 3)
                // Card colours come from durationMillis, which is passed in as a colour-typed long
                // value.
                val cardColors = U.g1_2.k(durationMillis, 0L, impl, 0, 14)
                val cardBorder = U.g1_2.l(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 62)
                val borderStroke = K.g_2.c(style.cornerRadius)
                val editableRef = editable
                val context1 = context
                val compact = highlighted
                val onActionRef = onAdd
                val onActionRef1 = onAction
                val keyRef = key
                // The single card reuses ReminderCardContent2 variant 0 with the picked reminder;
                // highlighted is passed as the compact flag.
                U.g1_2.d(modifier3, borderStroke, cardColors, cardBorder, null, g0.e_2.e(-1712316222, ReminderCardContent2(found, styleRef, compact, onActionRef, editableRef, context1, onActionRef1, keyRef, 0), impl), impl, 196614, 16)
                impl.p(true)
            }
            // Closes the group opened at the start of this branch even when no reminder was found,
            // keeping groups balanced.
            impl.p(false)
        } else {
            val impl = composer as Y.t_2
            impl.W(-1729224004)
            // When isLoading holds false, a placeholder with a refresh action is shown instead of
            // the list.
            if (!(isLoading.value as Boolean)) {
                impl.W(-1729547737)
                val modifier = androidx.compose.foundation.layout.a_2.m(fillModifier, 16)
                impl.W(1606782948)
                val context1 = context
                val changedContext = impl.h(context1)
                val onRefreshRef = onRefresh
                val changedRefresh = changedContext or impl.f(onRefreshRef)
                var cached = impl.K()
                // The refresh callback is rebuilt only when the context or onRefresh changed.
                if (changedRefresh || cached == absent) {
                    cached = EventResultCallback(context1, onRefreshRef, 1)
                    impl.h0(cached)
                }
                val onRefreshFn = cached as Function0<*>
                impl.p(false)
                X1_2.g(modifier, onRefreshFn, impl, 6)
                impl.p(false)
            } else if ((showContent.value as Boolean) && showTitle && title.length > 0) {
                impl.W(-1728305133)
                val modifier = androidx.compose.foundation.layout.c_2.q(fillModifier, null, 3)
                // Horizontal row spaced by 8 holding the list card and the header item.
                val rowLayout = C.o0_2.a(C.m_2.g(8), k0.b_2.E, impl, 54)
                val hashCode = impl.T.hashCode()
                val layoutNode = impl.l()
                val modifier1 = a.a_2.D(impl, modifier)
                J0.j.a.javaClass
                val factory = J0.i_2.b
                impl.a0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                val setMeasure = J0.i_2.e
                Y.b_2.y(setMeasure, impl, rowLayout)
                val setNode = J0.i_2.d
                Y.b_2.y(setNode, impl, layoutNode)
                val updater = J0.i_2.f
                if (impl.S || impl.K() != hashCode) {
                    n2.a_2.r(hashCode, impl, hashCode, updater)
                }
                val setModifier = J0.i_2.c
                Y.b_2.y(setModifier, impl, modifier1)
                val modifier2 = androidx.compose.foundation.layout.c_2.q(fillModifier, null, 3)
                impl.W(1738459157)
                val changedLazy = impl.f(lazyRef)
                var cached = impl.K()
                if (changedLazy || cached == absent) {
                    cached = ValueCallbackImpl(lazyRef, offsetRef, 0)
                    impl.h0(cached)
                }
                val onMeasureFn = cached as Function1<*, *>
                impl.p(false)
                val modifier3 = androidx.compose.foundation.layout.a_2.m(androidx.compose.ui.layout.a_2.d(modifier2, onMeasureFn), 16)
                val measurePolicy = C.C_2.a(C.m_2.g(2), alignment, impl, 54)
                val hashCode1 = impl.T.hashCode()
                val layoutNode1 = impl.l()
                val modifier4 = a.a_2.D(impl, modifier3)
                // A second node is nested inside the row; its factory and setters repeat the
                // sequence of the outer one.
                impl.a0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                Y.b_2.y(setMeasure, impl, measurePolicy)
                Y.b_2.y(setNode, impl, layoutNode1)
                if (impl.S || impl.K() != hashCode1) {
                    n2.a_2.r(hashCode1, impl, hashCode1, updater)
                }
                Y.b_2.y(setModifier, impl, modifier4)
                val modifier5 = androidx.compose.foundation.layout.c_2.q(fillModifier, null, 3)
                val cardColors = U.g1_2.k(r0.t_2.m, 0L, impl, 6, 14)
                val cardBorder = U.g1_2.l(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 62)
                val borderStroke = K.g_2.c(20)
                val listItems = reminders
                val compact = highlighted
                val onActionRef = onAdd
                val editableRef = editable
                val context2 = context
                val onActionRef1 = onAction
                val keyRef = key
                U.g1_2.d(modifier5, borderStroke, cardColors, cardBorder, null, g0.e_2.e(394056332, ReminderCardContent(listItems, styleRef, compact, onActionRef, editableRef, context2, onActionRef1, keyRef, 0), impl), impl, 196614, 16)
                // Closes the inner node before the header item is added to the outer row.
                impl.p(true)
                val onMeasureRef = onMeasure
                // Header item placed beside the list, using the style's slider length and the same
                // highlighted flag as compact.
                a.a_2.c(fillModifier, style.sliderLength, compact, title, subtitle, colors, elevation, 0L, 0L, dismissible, false, false, onItemClick, onItemDelete, onItemEdit, onItemToggle, null, onMeasureRef, key, null, impl, 6, 0)
                // Closes the outer row node.
                impl.p(true)
                impl.p(false)
            } else {
                impl.W(-1719158831)
                val modifier = androidx.compose.foundation.layout.c_2.q(fillModifier, null, 3)
                impl.W(1607113206)
                val changedLazy = impl.f(lazyRef)
                var cached = impl.K()
                if (changedLazy || cached == absent) {
                    cached = ValueCallbackImpl(lazyRef, offsetRef, 1)
                    impl.h0(cached)
                }
                val onMeasureFn = cached as Function1<*, *>
                impl.p(false)
                val modifier1 = androidx.compose.foundation.layout.a_2.m(androidx.compose.ui.layout.a_2.d(modifier, onMeasureFn), 16)
                val measurePolicy = C.C_2.a(C.m_2.g(2), alignment, impl, 54)
                val hashCode = impl.T.hashCode()
                val layoutNode = impl.l()
                val modifier2 = a.a_2.D(impl, modifier1)
                J0.j.a.javaClass
                val factory = J0.i_2.b
                impl.a0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                Y.b_2.y(J0.i_2.e, impl, measurePolicy)
                Y.b_2.y(J0.i_2.d, impl, layoutNode)
                val updater = J0.i_2.f
                if (impl.S || impl.K() != hashCode) {
                    n2.a_2.r(hashCode, impl, hashCode, updater)
                }
                Y.b_2.y(J0.i_2.c, impl, modifier2)
                val modifier3 = androidx.compose.foundation.layout.c_2.q(fillModifier, null, 3)
                val cardColors = U.g1_2.k(r0.t_2.m, 0L, impl, 6, 14)
                val cardBorder = U.g1_2.l(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 62)
                val borderStroke = K.g_2.c(20)
                val editableRef = editable
                val context1 = context
                val listItems = reminders
                val compact = highlighted
                val onActionRef = onAdd
                val onActionRef1 = onAction
                val keyRef = key
                // The list-only layout uses ReminderCardContent variant 1, while the titled layout
                // uses variant 0.
                U.g1_2.d(modifier3, borderStroke, cardColors, cardBorder, null, g0.e_2.e(-2030509232, ReminderCardContent(listItems, styleRef, compact, onActionRef, editableRef, context1, onActionRef1, keyRef, 1), impl), impl, 196614, 16)
                impl.p(true)
                impl.p(false)
            }
            impl.p(false)
        }
        return Unit
    }
}
