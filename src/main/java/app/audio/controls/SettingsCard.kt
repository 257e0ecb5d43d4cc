/*
 * Lays out the two kinds of settings rows: a card row with title, subtitle and trailing content,
 * and a stream row that works as a switch across its full width.
 */
package app.audio.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One setting inside a card: title and subtitle, with [content] (its switch) at the end of the row. */
@Composable
fun SettingsCard(title: String, subtitle: String, content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the text column take the free width, so long text wraps rather than
        // pushing the trailing content off the row.
        Column(Modifier.weight(1f)) {
            Text(title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        // Drawn last so it sits at the row's end, centred vertically with the text.
        content()
    }
}

/** One stream row of the slider options: icon, label and subtitle, and a switch showing [enabled]; a tap on the row flips it. */
@Composable
fun SliderSetting(label: String, iconRes: Int, subtitle: String, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // toggleable makes the whole row the control: a tap calls onCheckedChange with the opposite of
    // enabled, and Role.Switch tells accessibility services the row is a switch.
    Row(
        Modifier.fillMaxWidth().toggleable(enabled, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description, since the label next to the icon already names the row.
        androidx.compose.material3.Icon(
            androidx.compose.ui.res.painterResource(iconRes), contentDescription = null,
            modifier = Modifier.padding(end = 12.dp), tint = MaterialTheme.colorScheme.onSurface
        )
        Column(Modifier.weight(1f)) {
            Text(label, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        // onCheckedChange is null, so the switch only shows the state and the row's toggleable
        // handles taps, giving one change per tap.
        androidx.compose.material3.Switch(checked = enabled, onCheckedChange = null)
    }
}
