// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases:purchases). The served SDK needs Play Billing
// when it runs, which no registry here serves, so this stands in for a configured client with no store behind it:
// it answers unpaid (no active "lifetime" entitlement) and a purchase fails. Only a test's own call
// (setLifetimeEntitlementForTest) makes it answer paid.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {
  private var lifetimeActive = false

  var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

  private fun customerInfo(): CustomerInfo =
    CustomerInfo(EntitlementInfos(if (lifetimeActive) mapOf("lifetime" to EntitlementInfo("lifetime")) else emptyMap()))

  fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
    // Never calls onError, unlike the SDK, which reports network and store failures.
    callback.onReceived(customerInfo())
  }

  /** Restores the store's purchases: the entitlements stay as they are. */
  fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
    val info = customerInfo()
    callback.onReceived(info)
    // Fires on every restore, even unchanged; RevenueCat's listener hears only changed customer
    // info.
    updatedCustomerInfoListener?.onReceived(info)
  }

  /** Buys the lifetime package (what RevenueCat's paywall calls). Without a store it fails unless a test made it paid. */
  internal fun purchaseLifetime(onError: (PurchasesError) -> Unit, onSuccess: (StoreTransaction, CustomerInfo) -> Unit) {
    if (!lifetimeActive) {
      onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "No Play Billing here"))
      return
    }
    val info = customerInfo()
    onSuccess(StoreTransaction("lifetime"), info)
    updatedCustomerInfoListener?.onReceived(info)
  }

  companion object {
    @JvmStatic
    val sharedInstance = Purchases()

    /** The stand-in needs no configure call: it is always ready. */
    @JvmStatic
    val isConfigured: Boolean get() = true

    /** For tests only: makes the store answer paid (an active "lifetime" entitlement) or unpaid again. */
    @JvmStatic
    fun setLifetimeEntitlementForTest(active: Boolean) {
      sharedInstance.lifetimeActive = active
    }
  }
}

fun Purchases.restorePurchasesWith(
  onError: (PurchasesError) -> Unit,
  onSuccess: (CustomerInfo) -> Unit,
) {
  restorePurchases(object : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) = onSuccess(customerInfo)
    override fun onError(error: PurchasesError) = onError(error)
  })
}

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val active: Map<String, EntitlementInfo>)

class EntitlementInfo(val identifier: String)

enum class PurchasesErrorCode(val description: String) {
  PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
  val message: String get() = code.description
}

class Package(val identifier: String)
