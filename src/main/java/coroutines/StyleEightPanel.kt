@file:JvmName("StyleEightPanel")

package coroutines

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.panel.rememberPanelRoot
import app.panel.streamFlags
import app.style.StyleSettings
import app.volume2.StyleEightPanelCard
import app.volume2.VolumeSliderData

/**
 * The panel of style 8: StyleEightPanelCard's transparent card around the level-bar card (sound-mode
 * button, title, expand button; the first stream or all of them), at the style's side, and the access prompt.
 */
@Composable
fun VolumePanelLayout(
  items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, *>, onDismiss: () -> Unit,
  haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String,
  modifier: Modifier,
) {
  // The remembered root holds the expanded, mode and permission state that the card reads below.
  val root = rememberPanelRoot(7, items, onItemChange, haptic, sound, style)
  root.Show(modifier) {
    // End alignment keeps the prompt and the card flush with the panel's trailing edge.
    Column(horizontalAlignment = Alignment.End) {
      // Comes first in the column, so the access prompt sits above the card.
      root.Permission({}, 0, 3)
      // Invoked on the Show scope, so the card composes inside the panel.
      StyleEightPanelCard(
        Modifier, style, root.alignment, true, false, root.expanded, root.items, {}, haptic, root.context, root.mode, root.askPermission,
        {}, root.feedback, title, emptyList(), streamFlags(labels), {},
      ).invoke(this@Show)
    }
  }
}
