/*
 * Bridges RevenueCat's callback-style customer-info fetch into a suspended coroutine. Whichever
 * callback fires resumes the continuation with a Result: true or false on success, a failure on
 * error.
 */
package customerinfo

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes [continuation] with whether the "lifetime" entitlement is active, or with the fetch's error. */
class CustomerInfoResumeCallback(val continuation: CancellableContinuation<Result<Boolean>>) : ReceiveCustomerInfoCallback {
  override fun onReceived(customerInfo: CustomerInfo) {
    continuation.resume(Result.success(customerInfo.entitlements.active.containsKey("lifetime")))
  }

  override fun onError(error: PurchasesError) {
    // The error is wrapped as a failed Result rather than thrown into the continuation, so callers
    // inspect the Result instead of catching.
    continuation.resume(Result.failure(Exception(error.message)))
  }
}
