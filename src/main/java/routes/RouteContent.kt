/*
 * Provides one composable body shared by six navigation destinations and chooses the screen by
 * kind. The host calls invoke with its Composer, and invoke runs Route. Route shows the paywall,
 * settings, permission, style, about or preview screen, and each screen gets the controller so it
 * can navigate away.
 */
package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import paywall.PaywallContent
import androidx.compose.runtime.currentComposer
import app.ui.util.VolumeSliders

/**
 * The content of the routes "settings" (kind 0), "debug_overlay_preview" (1), "overlay_permission" (2),
 * "style_selection" (3), "paywall" (4) and "about_us" (5).
 */
class RouteContent(val navController: NavHostController, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
  override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
    val content: @Composable () -> Unit = { Route() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer as Composer, 1)
    return Unit
  }

  @Composable
  private fun Route() {
    // A kind outside 0 to 5 composes nothing.
    when (kind) {
      4 -> {
        // The viewModel call below needs this Context to be a ComponentActivity; any other Context
        // throws ClassCastException.
        val context = LocalContext.current
        // The activity keeps the view model, so an unlock still being saved outlives the closed paywall.
        PaywallContent(onSuccess = { navController.popBackStack() }, viewModel = viewModel(context as ComponentActivity), context = context)
      }
      0 -> app.ui2.SettingsScreen(navController)
      2 -> app.ui2.OverlayPermissionScreen(navController)
      3 -> app.audio.controls.PanelStylesScreen(navController)
      5 -> app.about.AboutUsScreen(navController)
      // The preview route shows only an app bar, whose back action pops the stack.
      1 -> VolumeSliders.AppBarWithBack({ navController.popBackStack() }, currentComposer, 0)
      else -> {}
    }
  }
}
