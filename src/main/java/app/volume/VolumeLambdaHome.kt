package app.volume

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.galberia.volumestyle.MainActivity
import kotlinx.coroutines.launch

/**
 * Stand-in for the lambda group in VolumeLambda.kt (issue 10's, still in the staging list) with only its case 4,
 * home's onNavigate: open the paywall. Delete this file when VolumeLambda.kt leaves the staging list.
 */
class VolumeLambda(val receiver: Any?, val kind: Int, val capture: Any?) : () -> Unit {
  override fun invoke() {
    (receiver as MainActivity).lifecycleScope.launch { (capture as NavHostController).navigate("paywall") }
  }
}
