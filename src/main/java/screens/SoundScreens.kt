package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.StylePanel
import app.style.StyleSettings
import app.volume2.VolumeSliderData

/** The Pixel-like panel: style 5. */
object SoundScreens {
  @JvmStatic
  @Composable
  fun SettingsPanelBody(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit, onActionTwo: () -> Unit, onActionThree: () -> Unit,
    modifier: Modifier,
  ) = StylePanel(4, items, onItemChange, labels, onDismiss, haptic, sound, style, showNames, title, onAction, modifier)
}
