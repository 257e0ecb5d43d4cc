/*
 * Checks MultiTypeHolder's toString formatting and the Custom Tabs intent that PrefsSession
 * builds, under Robolectric.
 */
package lib

import androidx.browser.customtabs.CustomTabsSession
import app.internal.MultiTypeHolder
import app.scroll.PrefsSession
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HolderPiecesTest {
  @Test
  fun toStringHelperListsTheNamedValues() {
    val holder = MultiTypeHolder("owner")
    holder.appendKeyValue(3, "count")
    holder.appendKeyValue(null, "name")
    // Entries appear in the order they were appended, separated by ", ", with a null value printed
    // as null.
    assertEquals("String{count=3, name=null}", holder.toString())
  }

  @Test
  fun customTabsIntentCarriesSessionInstantAppsAndLanguage() {
    // The cast picks the overload for a null session. The test still expects the SESSION extra key
    // in the intent.
    val intent = PrefsSession(null as CustomTabsSession?).buildIntent().intent
    assertEquals("android.intent.action.VIEW", intent.action)
    assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"))
    assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false))
    val headers = intent.getBundleExtra("com.android.browser.headers")!!
    // Accept-Language comes from the default locale's language tag.
    assertEquals(Locale.getDefault().toLanguageTag(), headers.getString("Accept-Language"))
  }
}
