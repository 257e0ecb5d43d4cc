/*
 * Continuation state for PurchaseUtils.showPaywall: on resume it records the result, marks label
 * as resumed and re-enters showPaywall with a null first argument and itself.
 */
package app.ads2;

import androidx.navigation.NavHostController;

public final class PurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public NavHostController purchaseStore;

   public PurchaseContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PurchaseUtils.showPaywall(null, this);
   }
}
