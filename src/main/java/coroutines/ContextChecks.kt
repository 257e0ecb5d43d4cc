@file:JvmName("ContextChecks")

package coroutines

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.StylePanel
import app.style.StyleSettings
import app.volume2.VolumeSliderData

/** The panel of style 8. */
@Composable
fun VolumePanelLayout(
  items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
  haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String,
  modifier: Modifier,
) = StylePanel(7, items, onItemChange, labels, onDismiss, haptic, sound, style, showNames, title, {}, modifier)
