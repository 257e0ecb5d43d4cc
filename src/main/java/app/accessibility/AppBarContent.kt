/*
 * Builds the top app bar: a title, plus an action row with a service switch, a warning button and
 * a refresh button. The caller owns every MutableState. The switch passes its new value to
 * viewModel.onServiceToggled together with showEnableDialog and switchState. The warning button
 * hands serviceOn and onSettingsOpened to openAccessibilitySettings. Because switchState.value and
 * serviceOn.value are read during composition, the bar recomposes whenever the caller changes
 * them.
 */
package app.accessibility

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class AppBarContent(
    private val context: Context,
    private val viewModel: StyleViewModel,
    private val serviceOn: MutableState<Boolean>,
    val onSettingsOpened: () -> Unit,
    val onRefresh: () -> Unit,
    private val switchState: MutableState<Boolean>,
    private val showEnableDialog: MutableState<Boolean>
) {
    /**
     * TopAppBar is an experimental Material3 API, hence the opt-in. The bar takes the theme's
     * background colour in place of the default container colour.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBar() {
        TopAppBar(
            title = { Text("Volume Style") },
            actions = { Actions() },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
    }

    @Composable
    fun RowScope.Actions() {
        // The actions slot already gives a RowScope. This nested Row adds 4 dp spacing and
        // vertical centring for the three controls.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The switch reflects switchState, not the service status in serviceOn.
            val checked = switchState.value
            // Keys leave out showEnableDialog and switchState; a new instance of either keeps
            // the old lambda until context or viewModel changes.
            val onCheckedChange: (Boolean) -> Unit = remember(context, viewModel) {
                { value -> viewModel.onServiceToggled(context, value, showEnableDialog, switchState) }
            }
            // Only the thumb colours are set, green when checked and gray when not; track colours
            // keep the SwitchDefaults values.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color(0xFF4CAF50),
                    uncheckedThumbColor = Color.Gray
                )
            )
            // Shown only while the accessibility service is not enabled yet
            if (!serviceOn.value) {
                // The keys are the state object, the callback and the context, not
                // serviceOn.value. The lambda therefore survives value changes and is rebuilt only
                // when one of those instances is replaced.
                val onWarningClick: () -> Unit = remember(serviceOn, onSettingsOpened, context) {
                    { openAccessibilitySettings(context, serviceOn, onSettingsOpened) }
                }
                IconButton(onClick = onWarningClick) {
                    Icon(Icons.Filled.Warning, null)
                }
            }
            // onRefresh is passed on unchanged, so the caller decides what a refresh does.
            IconButton(onClick = onRefresh) {
                Icon(Icons.Filled.Refresh, null)
            }
        }
    }
}
