package restore

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The two callbacks of a restore, resuming one [continuation]: kind 1 takes the error, kind 2 the restored
 * customer info (whether the "lifetime" entitlement is active).
 */
class RestoreResultHandler(val continuation: CancellableContinuation<Result<Boolean>>, val kind: Int) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    if (kind == 1) {
      // Only the message is kept, so callers get a plain Exception without the error's code.
      continuation.resume(Result.failure(Exception((arg as PurchasesError).message)))
    } else {
      // True only for an active "lifetime" entitlement; any other active entitlement gives false.
      // A wrong argument type throws ClassCastException.
      continuation.resume(Result.success((arg as CustomerInfo).entitlements.active.containsKey("lifetime")))
    }
  }
}
