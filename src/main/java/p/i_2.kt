package p

import android.app.ActivityOptions

/** androidx.browser's CustomTabsIntent.Api34Impl (package-private there): sets whether the caller's identity is shared. */
object i_2 {
  @JvmStatic
  fun a(options: ActivityOptions?, enabled: Boolean) {
    options!!.setShareIdentityEnabled(enabled)
  }
}
