package app.ui

import android.os.Build
import androidx.activity.compose.setContent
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
import kotlinx.coroutines.flow.map

/** Sets the activity's content: the app's theme around the navigation graph, which starts at "home". */
class StartupFlow(val activity: MainActivity, val completion: Any?) {
  suspend fun run() {
    activity.setContent { AppContent(activity.overlayPreferences) }
  }
}

@Composable
private fun AppContent(prefs: AppPreferences) {
  val themeMode by remember(prefs) { prefs.dataStore.data.map { it[AppPreferences.themeModeKey] ?: "system" } }
    .collectAsState("system")
  val dynamicColors by remember(prefs) { prefs.dataStore.data.map { it[AppPreferences.dynamicColorKey] ?: false } }
    .collectAsState(false)
  val dark = when (themeMode) {
    "light" -> false
    "dark" -> true
    else -> isSystemInDarkTheme()
  }
  val context = LocalContext.current
  val colorScheme = when {
    dynamicColors && Build.VERSION.SDK_INT >= 31 -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    dark -> darkColorScheme()
    else -> lightColorScheme()
  }
  MaterialTheme(colorScheme = colorScheme) {
    val navController = rememberNavController()
    val firstAction: () -> Any? = {}
    val secondAction: () -> Any? = {}
    @Suppress("UNCHECKED_CAST")
    NavHost(
      navController,
      startDestination = "home",
      builder = MultiLambda(navController, firstAction, secondAction, 4) as NavGraphBuilder.() -> Unit,
    )
  }
}
