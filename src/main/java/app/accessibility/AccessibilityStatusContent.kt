/*
 * Shows the accessibility-service status in two forms read from one shared state. One is a row
 * with a check or warning icon and a label; the other is a card-setting row that edits the state
 * through EditorParts.
 */
package app.accessibility

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style2.EditorParts
import model.CardSetting

class AccessibilityStatusContent(
    private val isEnabled: MutableState<Any?>
) {
    @Composable
    fun RowScope.Content() {
        // Content needs the state to hold a Boolean. With null or any other type, the cast throws.
        if (isEnabled.value as Boolean) {
            Icon(Icons.Filled.CheckCircle, null)
            Spacer(Modifier.width(8.dp))
            Text("Accessibility Service \u2022 Enabled")
        } else {
            Icon(Icons.Filled.Warning, null)
            Spacer(Modifier.width(8.dp))
            Text("Enable Accessibility Service")
        }
    }

    @Composable
    fun ColumnScope.CardContent() {
        // CardContent expects a CardSetting in that same state, so only one of the two methods
        // fits a given value.
        val value = isEnabled.value as CardSetting
        // Remembered with no keys, this lambda is built once for this call site. It writes each
        // new CardSetting back into the shared state, which recomposes the row.
        val onValueChanged = remember { { value: CardSetting -> isEnabled.value = value } }
        EditorParts.cardSettingRow(value, onValueChanged)
    }
}
