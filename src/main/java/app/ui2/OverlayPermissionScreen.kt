/*
 * Composes the overlay permission screen around one state, granted, that three writers update: an
 * OverlayPermissionCheck that LaunchedEffect runs once on entry, another launched by each tap of
 * the check button, and the lifecycle effect MultiLambda kind 3 builds. The rest of the screen
 * only reads that state. The settings button leaves the app for the system screen, and coming back
 * resumes the activity, which is when the lifecycle effect reads the permission again.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui3.MultiLambda
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavHostController
import app.audio.controls.OverlayPermissionCheck
import app.audio.controls.SettingsScreenLambdas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The route "overlay_permission": why the app draws over other apps and how to allow it, the current state,
 * and buttons to open the system's setting for this app and to check again. The state is read again on resume.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverlayPermissionScreen(navController: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Typed Any? so OverlayPermissionCheck can write it; it starts false, so "Permission not
    // granted" shows until the first check finishes, and every reader compares with true, so null
    // or a non-Boolean also reads as not granted.
    val granted = remember { mutableStateOf<Any?>(false) }
    // A new check object is built each composition, but LaunchedEffect is keyed only on Unit, so
    // only the first one runs, once, when the screen enters.
    val check = OverlayPermissionCheck(context, granted, null) as suspend CoroutineScope.() -> Unit
    LaunchedEffect(Unit, check)
    // Each resume (back from the system's settings) reads the permission again.
    val owner = LocalLifecycleOwner.current
    // Keyed on owner: if the lifecycle owner changes, the old effect is disposed and a new one is
    // set up for the new owner.
    DisposableEffect(owner, effect = MultiLambda(owner, context, granted, 3) as DisposableEffectScope.() -> DisposableEffectResult)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Overlay Permission") },
                navigationIcon = {
                    IconButton({ navController.popBackStack() }, content = SettingsScreenLambdas.BACK_ICON as @Composable () -> Unit)
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The card bodies are static lambdas held as untyped values, so each is cast to the
            // Card content type it must match.
            Card(Modifier.fillMaxWidth(), content = PermissionContent.permissionRationale as @Composable ColumnScope.() -> Unit)
            Card(Modifier.fillMaxWidth(), content = PermissionContent.howToGrant as @Composable ColumnScope.() -> Unit)
            // The colour follows the same test as the text, so granted shows in the primary colour
            // and anything else in the error colour.
            Text(
                if (granted.value == true) "Permission granted" else "Permission not granted",
                color = if (granted.value == true) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Bold,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    {
                        // ACTION_MANAGE_OVERLAY_PERMISSION with a package: URI opens the setting
                        // for this app directly rather than the list of all apps.
                        context.startActivity(
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
                        )
                    },
                    content = PermissionContent.openSettingsButton as @Composable RowScope.() -> Unit,
                )
                // Each tap launches its own fresh check in the composition's scope, so repeated
                // taps run separate checks, and any still running are cancelled when the screen
                // leaves.
                TextButton(
                    { scope.launch(block = OverlayPermissionCheck(context, granted, null) as suspend CoroutineScope.() -> Unit) },
                    content = PermissionContent.checkPermissionButton as @Composable RowScope.() -> Unit,
                )
            }
        }
    }
}
