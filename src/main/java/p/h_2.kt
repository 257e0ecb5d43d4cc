package p

import android.os.LocaleList

/** androidx.browser's CustomTabsIntent.Api24Impl (package-private there): the first default locale's language tag. */
object h_2 {
  @JvmStatic
  fun a(): String? {
    val locales = LocaleList.getAdjustedDefault()
    // An empty locale list yields null instead of an index error.
    return if (locales.size() > 0) locales.get(0).toLanguageTag() else null
  }
}
