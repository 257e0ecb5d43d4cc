package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.StylePanel
import app.style.StyleSettings
import app.volume2.VolumeSliderData

/** App functions that R8 merged into one class: the panel of style 1. */
object E1_2 {
  @JvmStatic
  @Composable
  fun c(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    modifier: Modifier,
  ) = StylePanel(0, items, onItemChange, labels, onDismiss, haptic, sound, style, showNames, title, onAction, modifier)
}
