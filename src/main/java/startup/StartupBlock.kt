package startup

import androidx.navigation.NavHostController
import app.ui.syncCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by home's paywall button (VolumeLambda case 4): opens the paywall through [syncCoroutine]. */
class StartupBlock(val nav: NavHostController, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    syncCoroutine(nav)
  }
}
