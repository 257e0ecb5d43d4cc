package panels

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.StylePanel
import app.style.StyleSettings
import app.volume2.VolumeSliderData

/** The panel of style 6: it animates in and out with [visible]. */
object SoundPanel {
  @JvmStatic
  @Composable
  fun Render(
    visible: Boolean,
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onSettingsClick: () -> Unit, onExpandClick: () -> Unit,
    modifier: Modifier,
  ) {
    AnimatedVisibility(visible) {
      StylePanel(5, items, onItemChange, labels, onDismiss, haptic, sound, style, showNames, title, onExpandClick, modifier)
    }
  }
}
