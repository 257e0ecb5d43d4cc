package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.ui.util.NotificationRow

/**
 * The content of the routes "settings" (kind 0), "debug_overlay_preview" (1), "overlay_permission" (2),
 * "style_selection" (3), "paywall" (4) and "about_us" (5). Each screen joins its route with its own issue.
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
    when (kind) {
      1 -> NotificationRow.AppBarWithBack({ navController.popBackStack() }, currentComposer, 0)
      else -> {}
    }
  }
}
