package app.settings

import androidx.compose.runtime.Composable
import app.audio.controls.SettingsScreenLambdas

/** Contents the settings cards share. */
object SettingsContents {
    /** The forward arrow of the About Us row's button. */
    @Suppress("UNCHECKED_CAST")
    val aboutButtonContent = SettingsScreenLambdas.FORWARD_ARROW_ICON as @Composable () -> Unit
}
