package app.volume2

import app.actions.CallbackInvoker
import app.utils.ComposeUtils
import kotlin.jvm.internal.Ref

class SoundModeCardContent(
    val onLongPress: () -> Any?,
    val mode: SoundMode,
    val isLandscape: Ref.LongRef,
    val textColor: Long,
    val dataC: Long,
    val button: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The button field picks one of two layouts that differ only in padding, label column
     * arrangement, the group key and the CallbackInvoker code; the children and their order are
     * identical.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (button) {
            0 -> {
                val composer = p2 as Y.t_2
                val flag = (p3 as Number).toInt()
                // When the changed-flag bits masked by 17 equal 16 and the composer allows it, the
                // whole body is skipped and only Q() is called, so nothing below runs on that
                // pass.
                if ((flag and 17) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(k0.m_2.u, 1.0F)
                    val forView = onLongPress
                    // cached click handler
                    composer.W(-135357781)
                    // The cached click lambda is rebuilt only when onLongPress changed or the slot
                    // still holds the Y.n_2.a sentinel, so recompositions keep the same lambda
                    // instance otherwise.
                    val changedNotEquals = composer.f(forView)
                    var lambda = composer.K()
                    if(changedNotEquals || lambda === Y.n_2.a) {
                        lambda = CallbackInvoker(forView, 17)
                        composer.h0(lambda)
                    }

                    val addEventListener = lambda as () -> Any?
                    composer.p(false)
                    val height = androidx.compose.foundation.a_2.g(fillWidth, false, addEventListener, 15)
                    val odd = androidx.compose.foundation.layout.a_2.m(height, 16)
                    // outer row node
                    val root = C.o0_2.a(
                        C.m_2.g,
                        k0.b_2.E,
                        composer,
                        54
                    )

                    // Captures the composer's hash from T before the node is emitted, and the
                    // comparison further down uses this value, so it must be read first.
                    val update = java.lang.Long.hashCode(composer.T)
                    val before = composer.l()
                    val invoke = a.a_2.D(composer, odd)
                    J0.j.a.javaClass
                    val forRemove = J0.i_2.b
                    composer.a0()
                    // While S is true a new node is created with the factory from J0.i_2.b;
                    // otherwise the existing node is reused through k0().
                    if(composer.S) {
                        composer.k(forRemove)
                    } else {
                        composer.k0()
                    }

                    Y.b_2.y(J0.i_2.e, composer, root)
                    Y.b_2.y(J0.i_2.d, composer, before)
                    val end = J0.i_2.f
                    // The value is written again only when inserting or when the stored slot
                    // differs from the captured hash, which avoids redundant updates on
                    // recomposition.
                    if(composer.S || composer.K() !=
                            update) {
                        n2.a_2.r(update, composer, update, end)
                    }
                    val set = J0.i_2.c
                    Y.b_2.y(set, composer, invoke)
                    // label column node
                    val column = C.C_2.a(
                        C.m_2.c,
                        k0.b_2.G,
                        composer,
                        0
                    )

                    // The column node repeats the row's emit sequence: hash, l(), modifier, a0(),
                    // create or reuse, then the field updates. Each nested node needs its own copy
                    // of this sequence.
                    val update2 = java.lang.Long.hashCode(composer.T)
                    val current = composer.l()
                    val invoke2 = a.a_2.D(composer, k0.m_2.u)
                    composer.a0()
                    if(composer.S) {
                        composer.k(forRemove)
                    } else {
                        composer.k0()
                    }

                    Y.b_2.y(J0.i_2.e, composer, column)
                    Y.b_2.y(J0.i_2.d, composer, current)
                    if(composer.S || composer.K() !=
                            update2
                        ) {
                        n2.a_2.r(update2, composer, update2, end)
                    }
                    Y.b_2.y(set, composer, invoke2)
                    val TP = J8.a_2.M(12)
                    U.d2_2.b(
                        "Sound Mode",
                        null,
                        textColor,
                        TP,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131058
                    )
                    val name = mode.name

                    val sP = J8.a_2.M(14)
                    val pr = W0.H_2.C
                    // Gives the mode name a top padding of 2 above it; mask 13 marks the other
                    // three sides as defaulted.
                    val end2 = androidx.compose.foundation.layout.a_2.q(k0.m_2.u, 0.0F, 2, 0.0F, 0.0F, 13)
                    U.d2_2.b(
                        name,
                        end2,
                        dataC,
                        sP,
                        null,
                        pr,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199728,
                        0,
                        131024
                    )

                    // The first p(true) closes the label column, so the icon below becomes a
                    // sibling of the column inside the row instead of a third line of text.
                    composer.p(true)
                    // icon after the label column, inside the row
                    val icon = ComposeUtils.soundModeIcon(mode)
                    // The icon tint is read from isLandscape.element at composition time; changes
                    // to the LongRef do not trigger recomposition on their own.
                    val value = isLandscape.element

                    val rounded = androidx.compose.foundation.layout.c_2.k(k0.m_2.u, 28)
                    U.g0_2.b(
                        icon,
                        "Sound mode icon",
                        rounded,
                        value,
                        composer,
                        432,
                        0
                    )

                    // The second p(true) closes the outer row and balances the a0() that opened
                    // it.
                    composer.p(true)
                }
                return Unit
            }

            else -> {
                val codeChunks = p2 as Y.t_2
                val str = (p3 as Number).toInt()
                // This branch has the same skip rule: flag bits masked by 17 equal 16, together
                // with z().
                if ((str and 17) == 16 && codeChunks.z()) {
                    codeChunks.Q()
                } else {
                    val v2 = androidx.compose.foundation.layout.c_2.c(
                        k0.m_2.u, 1.0F)
                    val value = onLongPress
                    // cached click handler
                    codeChunks.W(-1909102644)
                    val any_add =
                        codeChunks.f(value)
                    var cached = codeChunks.K()
                    if (any_add || cached === Y.n_2.a) {
                        // The code 18 tells CallbackInvoker apart from the 17 used in the first
                        // layout, although both wrap onLongPress.
                        cached = CallbackInvoker(value, 18)
                        codeChunks.h0(cached)
                    }
                    val clickAction = cached as () -> Any?
                    codeChunks.p(false)
                    val icon = androidx.compose.foundation.a_2.g(
                        v2,
                        false,
                        clickAction, 15
                    )
                    val constText =
                        androidx.compose.foundation.layout.a_2.m(
                            icon, 12
                        )
                    // outer row node
                    val rootView = C.o0_2.a(
                        C.m_2.g,
                        k0.b_2.E,
                        codeChunks, 54
                    )
                    val any = java.lang.Long.hashCode(codeChunks.T)
                    val o = codeChunks.l()
                    val any_addLast =
                        a.a_2.D(codeChunks, constText)
                    J0.j.a.javaClass
                    val forRemove = J0.i_2.b
                    codeChunks.a0()
                    if (codeChunks.S) {
                        codeChunks.k(forRemove)
                    } else {
                        codeChunks.k0()
                    }
                    Y.b_2.y(
                        J0.i_2.e,
                        codeChunks,
                        rootView
                    )
                    Y.b_2.y(
                        J0.i_2.d,
                        codeChunks, o
                    )
                    val cacheProperty = J0.i_2.f
                    if (codeChunks.S || codeChunks.K() !=
                            any
                    ) {
                        n2.a_2.r(any, codeChunks, any, cacheProperty)
                    }
                    val methodView =
                        J0.i_2.c
                    Y.b_2.y(
                        methodView,
                        codeChunks,
                        any_addLast
                    )
                    // label column node
                    val rootareas =
                        C.C_2.a(
                            C.m_2.e,
                            k0.b_2.G, codeChunks, 6
                        )
                    val interactionListener =
                        java.lang.Long.hashCode(codeChunks.T)
                    val openTreescm =
                        codeChunks.l()
                    val statusAdd =
                        a.a_2.D(codeChunks, k0.m_2.u)
                    codeChunks.a0()
                    if (codeChunks.S) {
                        codeChunks.k(forRemove)
                    } else {
                        codeChunks.k0()
                    }
                    Y.b_2.y(
                        J0.i_2.e,
                        codeChunks,
                        rootareas
                    )
                    Y.b_2.y(
                        J0.i_2.d,
                        codeChunks,
                        openTreescm
                    )
                    if (codeChunks.S || codeChunks.K() !=
                            interactionListener
                    ) {
                        n2.a_2.r(
                            interactionListener,
                            codeChunks,
                            interactionListener,
                            cacheProperty
                        )
                    }
                    Y.b_2.y(
                        methodView,
                        codeChunks,
                        statusAdd
                    )
                    val charIn = J8.a_2.M(12)
                    U.d2_2.b(
                        "Sound Mode",
                        null,
                        textColor,
                        charIn,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        codeChunks,
                        3078,
                        0,
                        131058
                    )
                    val name = mode.name
                    val P =
                        J8.a_2.M(14)
                    val intercepted = W0.H_2.C
                    val end = androidx.compose.foundation.layout.a_2.q(
                        k0.m_2.u,
                        0.0F, 2, 0.0F, 0.0F, 13
                    )
                    U.d2_2.b(
                        name,
                        end,
                        dataC,
                        P,
                        null,
                        intercepted,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        codeChunks,
                        199728,
                        0,
                        131024
                    )
                    codeChunks.p(true)
                    // icon after the label column, inside the row
                    val drawable = ComposeUtils.soundModeIcon(mode)
                    val p1 =
                        isLandscape.element
                    val rounded =
                        androidx.compose.foundation.layout.c_2.k(k0.m_2.u, 28)
                    U.g0_2.b(
                        drawable,
                        "Sound mode icon",
                        rounded,
                        p1, codeChunks, 432, 0
                    )
                    // Closes the outer row; both branches must end with two p(true) calls to match
                    // their two a0() calls.
                    codeChunks.p(true)
                }
                return Unit
            }
        }
    }
}
