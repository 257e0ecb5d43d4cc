package app.panel

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.measurement.X1_2
import androidx.compose.ui.Modifier
import app.panel.StylePanel
import app.style.StyleSettings
import app.volume2.VolumeSliderData

/** The panel of style 2. */
object PanelComposables {
  @JvmStatic
  @Composable
  fun volumePanel(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    modifier: Modifier,
  ) = StylePanel(1, items, onItemChange, labels, onDismiss, haptic, sound, style, showNames, title, onAction, modifier)

  /** Style 2's icon button (the 36 dp one). */
  @JvmStatic
  @Composable
  fun iconButton(icon: ImageVector, onClick: () -> Unit, modifier: Modifier, background: Long, tint: Long, shape: RoundedCornerShape, enabled: Boolean) =
    X1_2.a(36f, icon, "", onClick, modifier, background, tint, shape, enabled)
}
