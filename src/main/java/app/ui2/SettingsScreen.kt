/*
 * Builds the settings route from the hosting MainActivity's preferences: a coroutine scope, a tab
 * state mirrored from the volume-key detection flag, and a callback to "about_us" are handed to
 * SettingsContent kind 1, whose result is invoked with the Scaffold's padding to draw the body.
 */
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.audio.controls.SettingsLambdaKeys
import com.galberia.volumestyle.MainActivity

/** The route "settings": the top bar with its back button, and the settings body (SettingsContent kind 1). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavHostController) {
    // The cast requires this screen to be composed with MainActivity itself as the context; any
    // other context throws ClassCastException.
    val prefs = (LocalContext.current as MainActivity).overlayPreferences
    val scope = rememberCoroutineScope()
    // The mode selector's choice follows the stored volume-key mode.
    val selectedTab = remember { mutableStateOf(1) }
    // true selects tab 1 and false tab 0; the initial 1 stays until the flag's first value
    // arrives, and collection restarts only if prefs changes.
    LaunchedEffect(prefs) { prefs.volumeKeyDetectionFlag.collect { selectedTab.value = if (it) 1 else 0 } }
    // Remembered per navController, so recompositions pass SettingsContent the same callback
    // instance.
    val onCardClick = remember(navController) { { navController.navigate("about_us") } }
    @Suppress("UNCHECKED_CAST")
    Scaffold(
        topBar = {
            TopAppBar(
                title = SettingsLambdaKeys.settingsTitle as @Composable () -> Unit,
                navigationIcon = {
                    IconButton({ navController.popBackStack() }, content = SettingsLambdaKeys.tintedBackIcon as @Composable () -> Unit)
                },
            )
        },
    ) { padding -> SettingsContent(prefs, scope, selectedTab, onCardClick, 1).invoke(padding) }
}
