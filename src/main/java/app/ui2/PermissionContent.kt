package app.ui2

import C.C_2
import C.F_2
import C.r0_2
import U.d2_2
import U.m2_2
import U.n2_2
import W0.H_2

/**
 * One shared instance exists per kind; kinds 0 and 1 expect an F_2 scope, and 2 and 3 an r0_2
 * scope, as the first argument.
 */
class PermissionContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val permissionRationale = PermissionContent(0)
        @JvmField
        val howToGrant = PermissionContent(1)
        @JvmField
        val openSettingsButton = PermissionContent(2)
        @JvmField
        val checkPermissionButton = PermissionContent(3)
    }
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val cardScope = (first as F_2)
                val composer = second as Y.o_2
                val changed = (third as Number).toInt()
                val composerImpl = composer as Y.t_2
                // skip when the inputs are unchanged and the composer allows it
                if ((changed and 0x11) == 16 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.m(k0.m_2.u, 16f)
                    val measurePolicy = C_2.a(C.m_2.g(12f), k0.b_2.G, composer, 6)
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
                    Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                    Y.b_2.y(J0.i_2.d, composer, localMap)
                    val setHash = J0.i_2.f
                    // The hash is written only when inserting or when the stored value differs,
                    // which avoids a redundant write on recomposition.
                    if (composerImpl.S || composerImpl.K() != hashCode) {
                        n2.a_2.r(hashCode, composerImpl, hashCode, setHash)
                    }
                    Y.b_2.y(J0.i_2.c, composer, materialized)
                    val typographyLocal = n2_2.a
                    val headingStyle = (composerImpl.j(typographyLocal) as m2_2).h
                    // 196614 and 65502 are bit masks passed unchanged; the second marks which
                    // parameters take their defaults, so changing the supplied arguments means
                    // updating it.
                    d2_2.b("Why this permission is needed:", null, 0L, 0L, null, H_2.C, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headingStyle, composer, 196614, 0, 65502)
                    val bodyStyle = (composerImpl.j(typographyLocal) as m2_2).k
                    d2_2.b("• Show volume controls over other apps\n• Provide quick access to volume adjustment\n• Work seamlessly across all applications\n• Enhance your volume control experience",
                        null, 0L, 0L, null, null, null, 0L, null, null, (composerImpl.j(typographyLocal) as m2_2).k.b.c, 0, false, 0,
                        0, null, bodyStyle, composer, 6, 0, 64510)
                    // This closes the node opened by a0 above; every a0 needs exactly one p(true)
                    // or the group structure breaks.
                    composerImpl.p(true)
                }
                return Unit
            }
            1 -> {
                val cardScope = (first as F_2)
                val composer = second as Y.o_2
                val changed = (third as Number).toInt()
                val composerImpl = composer as Y.t_2
                // skip when the inputs are unchanged and the composer allows it
                if ((changed and 0x11) == 16 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.m(k0.m_2.u, 16f)
                    val measurePolicy = C_2.a(C.m_2.g(12f), k0.b_2.G, composer, 6)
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
                    Y.b_2.y(J0.i_2.e, composer, measurePolicy)
                    Y.b_2.y(J0.i_2.d, composer, localMap)
                    val setHash = J0.i_2.f
                    if (composerImpl.S || composerImpl.K() != hashCode) {
                        n2.a_2.r(hashCode, composerImpl, hashCode, setHash)
                    }
                    Y.b_2.y(J0.i_2.c, composer, materialized)
                    val typographyLocal = n2_2.a
                    val headingStyle = (composerImpl.j(typographyLocal) as m2_2).h
                    d2_2.b("How to grant permission:", null, 0L, 0L, null, H_2.C, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headingStyle, composer, 196614, 0, 65502)
                    val bodyStyle = (composerImpl.j(typographyLocal) as m2_2).k
                    d2_2.b("1. Tap 'Open Settings' below\n2. Find 'VolumeStyle' in the list\n3. Toggle 'Allow display over other apps'\n4. Return to this app",
                        null, 0L, 0L, null, null, null, 0L, null, null, (composerImpl.j(typographyLocal) as m2_2).k.b.c, 0, false, 0,
                        0, null, bodyStyle, composer, 6, 0, 64510)
                    // This closes the column opened by a0 above.
                    composerImpl.p(true)
                }
                return Unit
            }
            2 -> {
                val textButtonScope = (first as r0_2)
                val composer = second as Y.o_2
                val changed = (third as Number).toInt()
                // The button labels take no state, so they redraw only when the caller marks them
                // changed or the composer refuses to skip.
                if ((changed and 0x11) == 16 && (composer as Y.t_2).z()) {
                    composer.Q()
                } else {
                    d2_2.b("Open Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            else -> {
                val textButtonScope = (first as r0_2)
                val composer = second as Y.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.t_2).z()) {
                    composer.Q()
                } else {
                    d2_2.b("Check Permission", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
        }
    }
}
