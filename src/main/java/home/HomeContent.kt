package home

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** The "home" route: the style gallery. */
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
    Scaffold { }
  }
}
