package lazygrid

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import purchase.PurchaseViewModel
import purchase.RetryBlock

/** Kind 12: after the rewarded ad's reward, retries the purchase on the view model's scope. */
class IndexedCallback(val kind: Int, val viewModel: PurchaseViewModel) : () -> Unit {
  override fun invoke() {
    // Launched on viewModelScope, so the retry stops if the view model is cleared.
    viewModel.viewModelScope.launch(block = RetryBlock(1L, viewModel, null))
  }
}
