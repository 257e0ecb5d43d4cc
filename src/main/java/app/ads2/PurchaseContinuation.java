package app.ads2;

import k2.B_2;

public final class PurchaseContinuation extends A8.c_2 {
   public Object result;
   public int label;
   public B_2 purchaseStore;

   public PurchaseContinuation(y8.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters showPaywall with a null first argument and this continuation.
      return PurchaseUtils.showPaywall(null, this);
   }
}
