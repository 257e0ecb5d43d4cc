/*
 * Lets the user pick a panel style preset and open the overlay-permission settings. The screen
 * watches the activity's overlayPreferences for the stored style name and marks the matching
 * ThemeStyle preset. A pick writes the name back, and the watcher then moves the mark. The overlay
 * status sits in granted, which OverlayPermissionCheck and MultiLambda fill, and CaptureLambda
 * kind 3 builds the list from both callbacks and both states.
 */
package app.audio.controls

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import app.settings.AppPreferences
import app.theme.ThemeStyle
import app.ui3.MultiLambda
import app.volume.CaptureLambda
import com.galberia.volumestyle.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The route "style_selection": the panel style presets, the chosen one marked, and the overlay-permission card.
 * The chosen preset is stored by name under selected_style (AppPreferences.setString); Material until one is.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PanelStylesScreen(navController: NavHostController) {
    val context = LocalContext.current
    // The host must be MainActivity, which owns overlayPreferences; any other activity makes the
    // cast throw ClassCastException.
    val prefs = (context as MainActivity).overlayPreferences
    val scope = rememberCoroutineScope()
    // Starts on the first preset so the list has a mark before DataStore answers.
    val selected = remember { mutableStateOf(ThemeStyle.PRESETS[0]) }
    // Keyed on prefs, so the collection restarts only if the store object changes, and it runs
    // while the screen is shown.
    LaunchedEffect(prefs) {
        prefs.dataStore.data.collect { stored ->
            val name = stored[AppPreferences.selectedStyleKey]
            // Each emission scans the presets again; a missing key or an unknown name leaves the
            // current mark as it is.
            ThemeStyle.PRESETS.firstOrNull { (it as ThemeStyle).name == name }?.let { selected.value = it }
        }
    }
    // Whether the app may draw over other apps, read now and on each resume.
    val granted = remember { mutableStateOf<Any?>(false) }
    // Keyed on Unit so it runs once on entry; it writes its answer into granted.
    LaunchedEffect(Unit, OverlayPermissionCheck(context, granted, null) as suspend CoroutineScope.() -> Unit)
    val owner = LocalLifecycleOwner.current
    // MultiLambda kind 3 gets the owner, context and granted; it is disposed and run again when
    // the owner changes.
    DisposableEffect(owner, effect = MultiLambda(owner, context, granted, 3) as DisposableEffectScope.() -> DisposableEffectResult)
    // Only launches the write; the mark moves once the collector above sees the new name.
    val onSelect: (Any?) -> Any? = { theme -> scope.launch { prefs.setString((theme as ThemeStyle).name) } }
    // Opens the system's draw-over-apps screen for this package; the package: URI points that
    // screen at this app.
    val onPermission: (Any?) -> Any? = { ctx ->
        ctx as Context
        ctx.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${ctx.packageName}")))
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = PanelStylesLambdaKeys.panelStylesTitle as @Composable () -> Unit,
                navigationIcon = {
                    IconButton({ navController.popBackStack() }, content = PanelStylesLambdaKeys.backIcon as @Composable () -> Unit)
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding), content = CaptureLambda(onSelect, selected, onPermission, granted, 3) as LazyListScope.() -> Unit)
    }
}
