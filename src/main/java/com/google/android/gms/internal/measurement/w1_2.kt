package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** App functions that R8 merged into one class. */
object w1_2 {
  /** The style editor for [styleId]: its screen joins here with the editor's issue. */
  @JvmStatic
  fun l(styleId: Int, modifier: Modifier?, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) {
  }

  /** Opens the user's mail app on a new message with [subject] and [body]. */
  @JvmStatic
  fun X(context: Context, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
      .putExtra(Intent.EXTRA_SUBJECT, subject)
      .putExtra(Intent.EXTRA_TEXT, body)
    try {
      context.startActivity(intent)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
