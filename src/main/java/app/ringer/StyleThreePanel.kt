package app.ringer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.panel.rememberPanelRoot
import app.panel.streamFlags
import app.slider.SliderRows
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.volume2.VolumePanelContainer
import app.volume2.VolumeSliderData

/** The panel of style 3. */
object StyleThreePanel {
  /**
   * Style 3: VolumePanelContainer's card (VolumePanelCard layout 0: the sound-mode control and the sliders sliding
   * between the first stream and all of them, beside the square expand button), and the access prompt.
   */
  @JvmStatic
  @Composable
  fun volumePanel(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, *>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    modifier: Modifier,
  ) {
    // Variant 2 selects this style's ringer effect (2 % 6 = 2), tone effect and beep.
    val root = rememberPanelRoot(2, items, onItemChange, haptic, sound, style)
    root.Show(modifier) {
      // End alignment puts the prompt under the card's right edge.
      Column(horizontalAlignment = Alignment.End) {
        VolumePanelContainer(
          Modifier, style, onAction, haptic, root.context, root.expanded, root.items, root.mode, root.askPermission, false, title,
          emptyList(), streamFlags(labels), root.feedback,
        )
        // The prompt sits below the card. It uses grant action 4 and settings action 2, and
        // onAction runs when it is done.
        root.Permission(onAction, 4, 2)
      }
    }
  }

  /** Style 3's row: a wide upright track with the stream icon inside; GestureInputHandler 2 and 3. */
  @JvmStatic
  @Composable
  fun sliderRow(
    data: VolumeStreamData, style: VolumeSliderStyle, onVolumeChange: ((Float) -> Unit)? = null, onActive: (() -> Unit)? = null,
    isFeedbackAnimating: Boolean, themeMode: String?,
  ) = SliderRows.Track(data, style, onVolumeChange, onActive, isFeedbackAnimating, themeMode, 2)
}
