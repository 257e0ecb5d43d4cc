package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import model.CardSetting

/** App functions that R8 merged into one class. */
object w1_2 {
  /** The style editor for [styleId]: its screen joins here with the editor's issue. */
  @JvmStatic
  fun l(styleId: Int, modifier: Modifier?, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) {
  }

  /** A card setting's row: its title and a switch that hands the changed setting to [onChange]. */
  @Composable
  @JvmStatic
  fun g(value: CardSetting, onChange: (CardSetting) -> Unit) {
    Row {
      Text(value.title)
      Switch(value.enabled, { onChange(value.copy(enabled = it)) })
    }
  }
}
