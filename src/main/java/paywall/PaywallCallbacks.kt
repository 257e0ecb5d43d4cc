/*
 * Listens to paywall purchase and restore events and turns a completed purchase, or a restore with
 * the lifetime entitlement, into a premium unlock through the view model, with a toast. The
 * remaining overrides only defer to the listener's default behaviour.
 */
package paywall

import android.content.Context
import android.widget.Toast
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener

class PaywallCallbacks(
    private val onSuccess: () -> Unit,
    private val context: Context,
    private val viewModel: PaywallViewModel
): PaywallListener {
    override fun onPurchaseCancelled() {
        super.onPurchaseCancelled()
    }

    override fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {
        super.onPurchaseCompleted(customerInfo, storeTransaction)
        // A completed purchase unlocks without checking entitlements and, unlike a successful
        // restore, does not call onSuccess.
        viewModel.unlockPremium()
        Toast.makeText(context, "You have premium access", Toast.LENGTH_SHORT).show()
    }

    override fun onPurchaseError(e: PurchasesError) {
        super.onPurchaseError(e)
    }

    override fun onPurchaseStarted(p: Package) {
        super.onPurchaseStarted(p)
    }

    override fun onRestoreCompleted(customerInfo: CustomerInfo) {
        super.onRestoreCompleted(customerInfo)
        // Only an active entitlement with the exact identifier "lifetime" counts; any other active
        // entitlement gets the no-premium toast.
        val hasPremium = customerInfo.entitlements.active.containsKey("lifetime")
        if (hasPremium) {
            viewModel.unlockPremium()
            Toast.makeText(context, "You have premium access", Toast.LENGTH_SHORT).show()
            // The unlock was only launched in the view model's scope, so it may still be running
            // when onSuccess fires.
            onSuccess()
        } else {
            Toast.makeText(context, "You don't have premium", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRestoreError(e: PurchasesError) {
        super.onRestoreError(e)
    }

    override fun onRestoreStarted() {
        super.onRestoreStarted()
    }
}
