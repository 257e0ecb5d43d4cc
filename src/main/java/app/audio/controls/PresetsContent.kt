package app.audio.controls

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Bodies of the keyed lambdas of the settings and panel-styles screens (SettingsLambdaKeys, PanelStylesLambdaKeys):
 * 0 the label of the settings row that leads to the panel styles, 1 the panel-styles intro, 2 the heading
 * of the permission card after the presets, 3 the space after the list. Each takes its scope, the Composer and
 * the changed flags.
 */
class PresetsContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        /**
         * One shared instance per kind, reused by the keyed wrappers.
         */
        @JvmField val SETTINGS_CONTENT = PresetsContent(0)
        @JvmField val PANEL_STYLES_CONTENT = PresetsContent(1)
        @JvmField val PANEL_STYLES_LIST = PresetsContent(2)
        @JvmField val PANEL_STYLES_FOOTER = PresetsContent(3)
    }

    /**
     * scope and changed are not read; the body is run with the caller's Composer and changed value
     * 1.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }

    @Composable
    private fun Content() {
        // Any kind but 0, 1 and 2 gives the 16 dp spacer, so an unknown kind still draws
        // something.
        when (kind) {
            0 -> Text("Panel Styles")
            1 -> Text(
                "Choose how the volume panel looks",
                Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            2 -> Text("Permissions", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
            else -> Spacer(Modifier.height(16.dp))
        }
    }
}
