/*
 * Stateless Compose rows for settings lists, made static so Java callers can reach them. Every row
 * takes its checked or selected state and its callbacks from the caller and keeps none itself, and
 * each click goes straight to one of those callbacks. Text columns take weight 1, so values,
 * switches, icons and trailing slots keep their natural width and long text wraps.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.audio.controls.ButtonGroupStyle

/** Setting rows whose restart lambdas live in app.audio.controls (called from Java by their JVM names). */
object SettingRows {
  /** Title and description, the current value, and a switch. */
  @JvmStatic
  @Composable
  fun LabelledRow(title: String, description: String, value: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
      // Weight 1 gives the text column whatever width the value and switch leave, so a long
      // description wraps instead of pushing the switch off the row.
      Column(Modifier.weight(1f)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
      }
      Text(value, Modifier.padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.primary)
      // Only the switch reports changes, because the row itself has no click handler.
      // onCheckedChange receives the new value, and the caller must feed it back as checked.
      Switch(checked, onCheckedChange)
    }
  }

  /** Five icon buttons in a row: confirm, edit, refresh, delete and dismiss. */
  @JvmStatic
  @Composable
  fun TrailingIconRow(
    primaryAction: () -> Unit, secondaryAction: () -> Unit, tertiaryAction: () -> Unit, extraAction: () -> Unit,
    dismissAction: () -> Unit, style: ButtonGroupStyle,
  ) {
    // Only the style's spacing is read here. Each button runs its own callback and keeps none of
    // the others' state.
    Row(horizontalArrangement = Arrangement.spacedBy(style.spacing)) {
      IconButton(primaryAction) { Icon(Icons.Default.Check, "Confirm") }
      IconButton(secondaryAction) { Icon(Icons.Default.Edit, "Edit") }
      IconButton(tertiaryAction) { Icon(Icons.Default.Refresh, "Refresh") }
      IconButton(extraAction) { Icon(Icons.Default.Delete, "Delete") }
      IconButton(dismissAction) { Icon(Icons.Default.Close, "Dismiss") }
    }
  }

  /** A clickable row: optional icon, title and subtitle, [content] below them and [trailing] at the end. */
  @JvmStatic
  @Composable
  fun ClickableRow(
    title: String, subtitle: String, iconRes: Int? = null, onClick: () -> Unit,
    trailing: @Composable RowScope.() -> Unit, content: @Composable () -> Unit = {},
  ) {
    // clickable comes before padding, so the whole row, including its 16 dp margin, takes the
    // click.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
      // With no iconRes, neither the icon nor its 12 dp gap is drawn, so the title starts at the
      // padding.
      if (iconRes != null) Icon(painterResource(iconRes), null, Modifier.padding(end = 12.dp))
      Column(Modifier.weight(1f)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        // content sits under the subtitle inside the weighted column, so it shares the text's
        // width rather than the row's.
        content()
      }
      // trailing runs in the RowScope, so it may use weight or alignment itself. It is drawn after
      // the column, at the row's end.
      trailing()
    }
  }

  /** A selectable label with a radio button. */
  @JvmStatic
  @Composable
  fun LabelRow(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // The caller's modifier comes before clickable, so the click area covers whatever size and
    // padding the caller set.
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
      // The radio button gets the same onClick as the row, so a tap on either one selects the
      // option.
      RadioButton(selected, onClick)
      Text(label)
    }
  }
}
