package startup

import androidx.navigation.NavHostController
import app.ui.openPaywall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by home's paywall button (VolumeLambda case 4): opens the paywall through [openPaywall]. */
class OpenPaywallBlock(val nav: NavHostController, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  /**
   * Navigates at once and returns; the scope only hosts the launch.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    openPaywall(nav)
  }
}
