package app.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.StylePanel
import app.style.StyleSettings
import app.volume2.VolumeSliderData

/** The panel of style 4. */
object TrailingIcon {
  @JvmStatic
  @Composable
  fun volumePanel(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    modifier: Modifier,
  ) = StylePanel(3, items, onItemChange, labels, onDismiss, haptic, sound, style, showNames, title, onAction, modifier)
}
