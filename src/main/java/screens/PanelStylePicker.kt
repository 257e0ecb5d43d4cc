/*
 * Draws the Panel Styles picker as one column. It holds a selectable row per theme preset, then a
 * radio row per panel style, and ends with a Done button. Selection state belongs to the caller:
 * each row only compares its item with the current value and reports taps through the change
 * callbacks. The marks move once the caller passes the new value back in.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.audio.controls.PanelActionLambda
import app.theme.PanelStyle
import app.theme.ThemeStyle

/** Rows of the Panel Styles screen (called from Java restart lambdas by their JVM names). */
object PanelStylePicker {
  /** One preset: its colour, name and description, and a radio button marking the chosen one. */
  @JvmStatic
  @Composable
  fun ToggleRow(theme: ThemeStyle, selected: Boolean, onClick: () -> Any?) {
    Row(
      Modifier.fillMaxWidth().selectable(selected) { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // primaryColor is taken as the packed bits of a Compose Color and converted to ULong to
      // rebuild that Color.
      Box(Modifier.size(32.dp).background(Color(theme.primaryColor.toULong()), CircleShape))
      Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
        Text(theme.name, style = MaterialTheme.typography.bodyLarge)
        Text(theme.description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
      }
      // A null onClick leaves the radio as a display only, so a tap anywhere on the row goes
      // through selectable instead.
      RadioButton(selected, null)
    }
  }

  /** The picker: every preset, then every panel style, each marking the current one; [onDismiss] closes it. */
  @JvmStatic
  @Composable
  fun ScreenContent(
    themeStyle: ThemeStyle, panelStyle: PanelStyle, onThemeStyleChange: (ThemeStyle) -> Unit,
    onPanelStyleChange: (PanelStyle) -> Unit, onDismiss: () -> Unit = {},
  ) {
    Column {
      for (preset in ThemeStyle.PRESETS) {
        // The cast throws ClassCastException for any preset entry that is not a ThemeStyle.
        preset as ThemeStyle
        ToggleRow(preset, preset == themeStyle) { onThemeStyleChange(preset) }
      }
      for (style in PanelStyle.entries) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
          Text(style.name, Modifier.weight(1f))
          // Unlike the preset rows, only the radio button reacts to taps here; the row itself is
          // not clickable.
          RadioButton(style == panelStyle, PanelActionLambda(onPanelStyleChange, style, 0) as () -> Unit)
        }
      }
      TextButton(onDismiss) { Text("Done") }
    }
  }
}
