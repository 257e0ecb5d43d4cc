/*
 * Holds a RobolectricEnvironment, created once at object initialization, only when the lowercased
 * build fingerprint is robolectric.
 */
package app.scroll

import android.os.Build
import java.util.Locale

object RobolectricCheck {

    @JvmField
    val testHelper: RobolectricEnvironment? = if (Build.FINGERPRINT.lowercase(

            Locale.ROOT

        ) == "robolectric") RobolectricEnvironment() else null

}
