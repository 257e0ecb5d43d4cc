// Stand-in for RevenueCat's paywall UI (com.revenuecat.purchases:purchases-ui), which no registry here serves.
// A plain screen with the lifetime package: buying and restoring go through the Purchases stand-in and report to
// the app's PaywallListener as RevenueCat's paywall does; a completed purchase dismisses the paywall.
package com.revenuecat.purchases.ui.revenuecatui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.restorePurchasesWith

interface PaywallListener {
  fun onPurchaseStarted(rcPackage: Package) {}
  fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {}
  fun onPurchaseError(error: PurchasesError) {}
  fun onPurchaseCancelled() {}
  fun onRestoreStarted() {}
  fun onRestoreCompleted(customerInfo: CustomerInfo) {}
  fun onRestoreError(error: PurchasesError) {}
}

/**
 * Unlike RevenueCat's builder, which also takes an offering and display options such as a dismiss
 * button, this builder takes only the dismiss request and the listener.
 */
class PaywallOptions private constructor(val dismissRequest: () -> Unit, val listener: PaywallListener?) {
  class Builder(private val dismissRequest: () -> Unit) {
    private var listener: PaywallListener? = null

    fun setListener(listener: PaywallListener?) = apply { this.listener = listener }

    fun build() = PaywallOptions(dismissRequest, listener)
  }
}

/**
 * RevenueCat's paywall renders the paywall set up for the current offering and can report a
 * cancelled purchase; this one always shows fixed text and one "lifetime" package, and never calls
 * onPurchaseCancelled.
 */
@Composable
fun Paywall(options: PaywallOptions) {
  var message by remember { mutableStateOf<String?>(null) }
  val listener = options.listener
  Column(
    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text("Premium", style = MaterialTheme.typography.headlineMedium)
    Text("Lifetime access: all panel styles")
    Button(onClick = {
      val lifetime = Package("lifetime")
      listener?.onPurchaseStarted(lifetime)
      Purchases.sharedInstance.purchaseLifetime(
        onError = { message = it.message; listener?.onPurchaseError(it) },
        onSuccess = { transaction, info -> listener?.onPurchaseCompleted(info, transaction); options.dismissRequest() },
      )
    }) { Text("Buy lifetime") }
    TextButton(onClick = {
      listener?.onRestoreStarted()
      Purchases.sharedInstance.restorePurchasesWith(
        onError = { message = it.message; listener?.onRestoreError(it) },
        onSuccess = { listener?.onRestoreCompleted(it) },
      )
    }) { Text("Restore purchases") }
    message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
  }
}
