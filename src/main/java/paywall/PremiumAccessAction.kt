/*
 * Calls the coordinator's restoreIfNeeded and then fetchCustomerInfo, unlocking premium with a
 * toast and onSuccess only on a true result.
 */
package paywall

import android.content.Context
import android.widget.Toast
import app.ads2.PurchaseCoordinator

suspend fun PremiumAccessAction(viewModel: PaywallViewModel, context: Context, onSuccess: () -> Unit) {
    PurchaseCoordinator.restoreIfNeeded()
    val has = PurchaseCoordinator.fetchCustomerInfo()
    // A null or false value from getOrNull leaves premium locked and shows nothing.
    if (has.getOrNull() == true) {
        viewModel.unlockPremium()
        Toast.makeText(context, "You have premium access", Toast.LENGTH_SHORT).show()
        onSuccess()
    }
}
