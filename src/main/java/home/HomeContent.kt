/*
 * Supplies the composable body of the home navigation destination. The host calls invoke with its
 * Composer, and invoke runs Home, which builds the gallery content once per activity and coroutine
 * scope. Home also fires the opening action when it first enters composition, sends system back to
 * the second action and lays the content out inside a Scaffold.
 */
package home

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui.VolumeStyleContent
import com.galberia.volumestyle.MainActivity
import androidx.navigation.NavHostController

/** The "home" route: the style gallery. Opening it runs [firstAction] (the app-open ad); back runs [secondAction] (the review prompt). */
class HomeContent(
  val navController: NavHostController,
  val firstAction: () -> Any?,
  val secondAction: () -> Any?,
  val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
  override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
    val content: @Composable () -> Unit = { Home() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer as Composer, 1)
    return Unit
  }

  @Composable
  private fun Home() {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val content = remember(activity, scope) { VolumeStyleContent(navController, activity, scope, 0) }
    // Keyed on Unit, so this runs once each time Home enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { firstAction() }
    // While Home is composed, back presses are consumed here and do not reach the default back
    // handling.
    BackHandler { secondAction() }
    Scaffold { padding -> content.invoke(padding, currentComposer, 0) }
  }
}
