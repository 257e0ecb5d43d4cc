package app.panel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.rememberPanelRoot
import app.panel.streamFlags
import app.slider.SliderRows
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.volume2.StyleOneTwoPanelContent
import app.volume2.VolumeSliderData

/** The panel of style 1 and its slider row. */
object StyleOnePanel {
  /** Style 1's notification-access card: the same card as the media panel's (run with the caller's Composer). */
  @JvmStatic
  fun musicAccessCard(modifier: Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = PanelParts.musicAccessCard(modifier, onClick, composer, changed)

  /**
   * Style 1: StyleOneTwoPanelContent's card (ExpandableVolumePanel: the sliders cross-fading between the first stream
   * and all of them, and the round expand button) at the style's side.
   */
  @JvmStatic
  @Composable
  fun volumePanel(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, *>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    modifier: Modifier,
  ) {
    // Variant 0 is passed to the ringer-mode effect (0 % 6 = 0), the tone effect and BeepPlayer.
    val root = rememberPanelRoot(0, items, onItemChange, haptic, sound, style)
    // Show fades the body in and sizes it to its content.
    root.Show(modifier) {
      // The arguments are positional. Here onAction comes before root.expanded, unlike
      // StyleTwoPanel's call. No extra streams are passed, and the labels are read as per-stream
      // flags.
      StyleOneTwoPanelContent(Modifier, style, root.alignment, onAction, root.expanded, root.items, false, onAction, title, root.feedback, emptyList(), streamFlags(labels)).invoke(this)
    }
  }

  /** Style 1's row: a slim upright track with the stream icon under it; taps and drags through GestureInputHandler 0 and 1. */
  @JvmStatic
  @Composable
  fun sliderRow(
    data: VolumeStreamData, style: VolumeSliderStyle, onVolumeChange: ((Float) -> Unit)? = null, onActive: (() -> Unit)? = null,
    isFeedbackAnimating: Boolean, themeMode: String?,
  ) = SliderRows.Track(data, style, onVolumeChange, onActive, isFeedbackAnimating, themeMode, 0)
}
