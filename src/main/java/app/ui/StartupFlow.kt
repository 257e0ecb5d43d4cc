/*
 * Starts the app-open and rewarded ad loads, then sets the activity's Compose content. AppContent
 * reads the theme mode and dynamic-colour flag from the preferences' DataStore, picks a colour
 * scheme, and hosts a NavHost whose graph MultiLambda builds from two actions. The activity's
 * reviewDialogShown flag is shared state: the second action sets it, ReviewDialog clears it, and
 * the dialog is composed only while it holds true.
 */
package app.ui

import android.os.Build
import androidx.activity.compose.setContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.ads2.RewardedLoadCallback
import app.ads2.AppOpenAdManager
import app.ui.dialog.DialogButtonContent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.settings.AppPreferences
import app.ui3.MultiLambda
import com.galberia.volumestyle.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Loads the app-open and the rewarded ad, then sets the activity's content: the app's theme around the navigation
 * graph, which starts at "home", and the review prompt.
 */
class StartupFlow(val activity: MainActivity, val completion: Any?) {
    /**
     * RewardedAd.load returns at once and reports through RewardedLoadCallback, so setContent does
     * not wait for the rewarded ad to arrive.
     */
    suspend fun run() {
        AppOpenAdManager.loadAd(activity)
        RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), RewardedLoadCallback())
        // Reads activity.overlayPreferences at this point, which ActivityInjector fills once the
        // activity's context is available.
        activity.setContent { AppContent(activity, activity.overlayPreferences) }
    }
}

@Composable
private fun AppContent(activity: MainActivity, prefs: AppPreferences) {
    // remember(prefs) keeps one mapped flow across recompositions, so collection is not restarted
    // each time; "system" is both the missing-key value and the value shown before the DataStore's
    // first emission.
    val themeMode by remember(prefs) { prefs.dataStore.data.map { it[AppPreferences.themeModeKey] ?: "system" } }
        .collectAsState("system")
    // Same pattern: false until the DataStore emits, and false when the key was never written.
    val dynamicColors by remember(prefs) { prefs.dataStore.data.map { it[AppPreferences.dynamicColorKey] ?: false } }
        .collectAsState(false)
    // Only "light" and "dark" force a mode; "system" or any other stored string follows the device
    // setting.
    val dark = when (themeMode) {
        "light" -> false
        "dark" -> true
        else -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    val colorScheme = when {
        // Dynamic schemes need Android 12 (S); on older devices, for example API 30 with dynamic
        // colours on and dark true, this falls through to darkColorScheme().
        dynamicColors && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme) {
        // Created inside the theme, and remembered, so the back stack survives recomposition.
        val navController = rememberNavController()
        // Home and the editor show the app-open ad; home's back asks for a review while key_show_review holds, else leaves.
        val firstAction: () -> Any? = { AppOpenAdManager.showAd(activity) }
        val secondAction: () -> Any? = {
            activity.lifecycleScope.launch {
                // Launched in lifecycleScope so reading the flow's first value does not block the
                // UI, and the job ends with the activity; true shows the dialog after saving the
                // time, false closes the activity.
                if (prefs.settingFlow17.first() as Boolean) { saveReviewShownTime(activity); activity.reviewDialogShown.value = true } else activity.finish()
            }
        }
        @Suppress("UNCHECKED_CAST")
        NavHost(
            navController,
            startDestination = "home",
            builder = MultiLambda(navController, firstAction, secondAction, 4) as NavGraphBuilder.() -> Unit,
        )
        // collectAsState recomposes here whenever reviewDialogShown changes.
        if (activity.reviewDialogShown.collectAsState().value) ReviewDialog(activity)
    }
}

/** "OK Sure" runs Play's review flow, after which the prompt stops (key_show_review false); "Not now, thanks" leaves. */
@Composable
private fun ReviewDialog(activity: MainActivity) {
    // Both buttons and dismissal call this first, so the dialog leaves the composition before the
    // review flow or finish runs.
    val close = { activity.reviewDialogShown.value = false }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton({
                close()
                val manager = activity.reviewManager
                // requestReviewFlow completes asynchronously; the listener gets the manager, the
                // activity and two callbacks, the first launching disableReviewPrompt in
                // lifecycleScope and the second doing nothing.
                manager.requestReviewFlow().addOnCompleteListener(
                    ReviewFlowListener(manager, activity, { activity.lifecycleScope.launch { disableReviewPrompt(activity) } }, {}),
                )
            }) { DialogButtonContent.okButton(this, currentComposer, 0) }
        },
        dismissButton = { TextButton({ close(); activity.finish() }) { DialogButtonContent.notNowOutlined(this, currentComposer, 0) } },
        title = { Text("Rate Volume Style?") },
    )
}
