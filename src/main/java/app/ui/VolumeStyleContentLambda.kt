package app.ui

import com.galberia.volumestyle.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Home's second action: records now as the review clock's time (scheduleCoroutine) in [scope]. */
class VolumeStyleContentLambda(val activity: MainActivity, val scope: CoroutineScope) : () -> Unit {
  override fun invoke() {
    scope.launch { scheduleCoroutine(activity) }
  }
}
