@file:JvmName("StyleSevenPanel")

package soundui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.panel.rememberPanelRoot
import app.panel.streamFlags
import app.style.StyleSettings
import app.volume2.VolumePanelVisibility
import app.volume2.VolumeSliderData

/**
 * The panel of style 7 (Realme-like): VolumePanelVisibility at the style's side, cross-fading
 * ("RealmeVolumePanelAnimation") between RealmePanelAnimatedContent's one-stream card and its card of every stream, each
 * under the sound-mode button; and the access prompt.
 */
@Composable
fun VolumePanel(
  items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, *>, onDismiss: () -> Unit,
  haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String,
  modifier: Modifier,
) {
  // The shared root holds the expanded flag, items, beep, mode and permission state passed on
  // below.
  val root = rememberPanelRoot(6, items, onItemChange, haptic, sound, style)
  root.Show(modifier) {
    // End-aligned, so the prompt and the panel line up on the right edge.
    Column(horizontalAlignment = Alignment.End) {
      // The access prompt comes first, above the panel, with an empty callback.
      root.Permission({}, 6, 3)
      // Runs the panel in Show's scope, not the Column's.
      VolumePanelVisibility(
        Modifier, style, root.alignment, root.expanded, root.items, false, root.beep, haptic, root.context, root.mode, root.askPermission,
        false, {}, title, emptyList(), streamFlags(labels),
      ).invoke(this@Show)
    }
  }
}
