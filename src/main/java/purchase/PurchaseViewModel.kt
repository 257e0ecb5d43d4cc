package purchase

import androidx.lifecycle.ViewModel
import app.ads2.PurchaseCoordinator
import app.settings.AppPreferences

/** The purchase retried after a rewarded ad (VolumeLambda case 11). */
class PurchaseViewModel(val overlayPreferences: AppPreferences) : ViewModel() {
  /** Checks the purchase again with RevenueCat (restoring it if needed); an active "lifetime" unlocks premium. */
  suspend fun retryPurchase() {
    // Restores first, so the fetch below sees any restored purchase.
    PurchaseCoordinator.restoreIfNeeded()
    // A failed fetch gives null, which leaves premium locked just as false does.
    if (PurchaseCoordinator.fetchCustomerInfo().getOrNull() == true) overlayPreferences.setPremiumUnlocked()
  }
}
