// Stand-in for RevenueCat's listener interfaces (com.revenuecat.purchases:purchases), which need Play Billing at
// run time; see ../Purchases.kt.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

fun interface UpdatedCustomerInfoListener {
  fun onReceived(customerInfo: CustomerInfo)
}

interface ReceiveCustomerInfoCallback {
  fun onReceived(customerInfo: CustomerInfo)

  fun onError(error: PurchasesError)
}
