package app.panel

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.panel.PanelParts
import androidx.compose.ui.Modifier
import app.style.StyleSettings
import app.volume2.StyleOneTwoPanelContent
import app.volume2.VolumeSliderData

/** The panel of style 2. */
object StyleTwoPanel {
  /**
   * Style 2: StyleOneTwoPanelContent's side panel (AnimatedContentLambda's wave sliders sliding between the first
   * stream and all of them) with the expand button under it.
   */
  @JvmStatic
  @Composable
  fun volumePanel(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, *>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    modifier: Modifier,
  ) {
    // Variant 1 selects style 2's ringer effect (1 % 6 = 1), tone effect and beep.
    val root = rememberPanelRoot(1, items, onItemChange, haptic, sound, style)
    root.Show(modifier) {
      // The argument order differs from StyleOnePanel's: root.expanded comes right after the
      // alignment, and onAction appears twice after the false flag.
      StyleOneTwoPanelContent(Modifier, style, root.alignment, root.expanded, root.items, false, onAction, onAction, title, root.feedback, emptyList(), streamFlags(labels)).invoke(this)
    }
  }

  /** Style 2's icon button (the 36 dp one). */
  @JvmStatic
  @Composable
  fun iconButton(icon: ImageVector, onClick: () -> Unit, modifier: Modifier, background: Long, tint: Long, shape: RoundedCornerShape, enabled: Boolean) =
    PanelParts.iconButton(36f, icon, "", onClick, modifier, background, tint, shape, enabled)
}
