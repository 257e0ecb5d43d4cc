package purchase

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched on the view model's scope (VolumeLambda case 11 and [lazygrid.IndexedCallback]): retries the purchase. */
class RetryBlock(val kind: Long, val viewModel: PurchaseViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  /**
   * Suspends until the retry, and any restore it starts, has finished.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.retryPurchase()
  }
}
