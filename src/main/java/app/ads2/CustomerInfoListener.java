/*
 * Pushes each customer info update from the purchases SDK into PurchaseCoordinator.state,
 * replacing the prior value.
 */
package app.ads2;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

public final class CustomerInfoListener implements UpdatedCustomerInfoListener {
   @Override
   public final void onReceived(CustomerInfo info) {
      PurchaseCoordinator.state.setValue(info);
   }
}
