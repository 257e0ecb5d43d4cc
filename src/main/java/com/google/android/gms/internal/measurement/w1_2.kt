package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** App functions that R8 merged into one class. */
object w1_2 {
  /** The style editor for [styleId]: its screen joins here with the editor's issue. */
  @JvmStatic
  fun l(styleId: Int, modifier: Modifier?, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) {
  }
}
