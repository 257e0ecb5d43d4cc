package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Setting rows called from Java restart lambdas by their JVM names. */
object SettingWidgets {
  /** A label and a switch. */
  @JvmStatic
  @Composable
  fun SettingSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
      // weight(1f) lets the label take the free width, which pushes the switch to the row's end.
      Text(label, Modifier.weight(1f))
      // The switch keeps no state of its own; it shows checked until the caller passes a new
      // value.
      Switch(checked, onCheckedChange)
    }
  }
}
