package p

import android.app.ActivityOptions

/** androidx.browser's CustomTabsIntent.Api23Impl (package-private there): basic activity options. */
object g_2 {
  @JvmStatic
  fun a(): ActivityOptions = ActivityOptions.makeBasic()
}
