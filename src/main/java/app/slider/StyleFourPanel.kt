package app.slider

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.rememberPanelRoot
import app.panel.streamFlags
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.volume2.VolumePanelCard
import app.volume2.VolumeSliderData
import androidx.compose.foundation.layout.padding

/** The panel of style 4. */
object StyleFourPanel {
  /**
   * Style 4: VolumePanelCard's layout 1 (the sound-mode control and the sliders sliding between the first stream
   * and all of them, beside the square arrow button pointing the way the panel opens), and the access prompt.
   */
  @JvmStatic
  @Composable
  fun volumePanel(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, *>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    modifier: Modifier,
  ) {
    // The root holds the state the card reads below: context, expanded, items, mode, permission
    // request and feedback.
    val root = rememberPanelRoot(3, items, onItemChange, haptic, sound, style)
    // The style's panelSpacing pads the whole panel; for example, the default 10 gives 10 dp.
    root.Show(modifier.padding(style.panelSpacing.dp)) {
      // End alignment keeps the permission prompt flush with the card's trailing edge.
      Column(horizontalAlignment = Alignment.End) {
        // Layout 1 of VolumePanelCard, given an empty list and stream flags built from labels.
        VolumePanelCard(
          1, style, onAction, haptic, root.context, root.expanded, root.items, root.mode, root.askPermission, false, root.feedback,
          title, emptyList(), streamFlags(labels),
        )
        // Comes after the card, so it sits below it in the column.
        root.Permission(onAction, 5, 7)
      }
    }
  }

  /** Style 4's row: a wide upright track with the icon inside and the level in percent above; GestureInputHandler 8 and 9. */
  @JvmStatic
  @Composable
  fun sliderRow(
    data: VolumeStreamData, style: VolumeSliderStyle, onVolumeChange: ((Float) -> Unit)? = null, onActive: (() -> Unit)? = null,
    isFeedbackAnimating: Boolean, themeMode: String?,
  ) = SliderRows.Track(data, style, onVolumeChange, onActive, isFeedbackAnimating, themeMode, 8)
}
