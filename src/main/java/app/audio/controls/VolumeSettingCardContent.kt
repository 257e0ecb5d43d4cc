/*
 * Renders three feedback settings rows, picking each part by index. A card branch wraps a
 * SettingsCard whose content composes a new instance at the even index just below it. That
 * instance draws a Switch bound to one preference flow. Each switch change goes to a remembered
 * ToggleSettingLambda built with the same settings and scope, so all rows write through the same
 * preferences object and coroutine scope.
 */
package app.audio.controls

import androidx.compose.material3.Switch
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.settings.AppPreferences
import kotlinx.coroutines.CoroutineScope

// Even indices draw a setting's switch, odd indices draw the card that hosts it.
class VolumeSettingCardContent(
    private val index: Int,
    private val settings: AppPreferences,
    private val scope: CoroutineScope
) {
    @androidx.compose.runtime.Composable
    fun Content() {
        // Index 1 nests 0, 3 nests 2, and else nests 4. Because else also catches 5 and any index
        // outside 0 to 4, such indices all draw the dim-background card.
        when (index) {
            0 -> {
                // Until the flow first emits, the switch shows this initial value: on for haptics
                // here, off for the sound and dim rows.
                val isChecked by settings.hapticFeedbackFlow.collectAsState(initial = true)
                // Keyed on scope and settings, the handler survives recomposition and is rebuilt
                // only when one of them changes. The index is fixed per branch, so it needs no
                // key.
                val toggleLambda = androidx.compose.runtime.remember(scope, settings) {
                    // The function code picks which setting the handler toggles; 8, 9 and 7 must
                    // stay paired with the haptic, sound and dim rows.
                    ToggleSettingLambda(
                        8,
                        settings,
                        scope
                    )
                }
                Switch(
                    checked = isChecked,
                    onCheckedChange = toggleLambda
                )
            }
            1 -> SettingsCard(
                title = "Vibrate by touching the shortcut",
                subtitle = "Haptic feedback when interacting with sliders",
                content = { VolumeSettingCardContent(0, settings, scope).Content() }
            )
            2 -> {
                val isChecked by settings.soundFeedbackFlow.collectAsState(initial = false)
                val toggleLambda = androidx.compose.runtime.remember(scope, settings) {
                    ToggleSettingLambda(
                        9,
                        settings,
                        scope
                    )
                }
                Switch(
                    checked = isChecked,
                    onCheckedChange = toggleLambda
                )
            }
            3 -> SettingsCard(
                title = "Play sound while changing volume",
                subtitle = "Play audio feedback when adjusting volume",
                content = { VolumeSettingCardContent(2, settings, scope).Content() }
            )
            4 -> {
                val isChecked by settings.dimBackgroundFlow.collectAsState(initial = false)
                val toggleLambda = androidx.compose.runtime.remember(scope, settings) {
                    ToggleSettingLambda(
                        7,
                        settings,
                        scope
                    )
                }
                Switch(
                    checked = isChecked,
                    onCheckedChange = toggleLambda
                )
            }
            else -> SettingsCard(
                title = "Dim background behind panel",
                subtitle = "Add background overlay for better visibility",
                content = { VolumeSettingCardContent(4, settings, scope).Content() }
            )
        }
    }
}
