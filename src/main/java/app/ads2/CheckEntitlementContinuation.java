package app.ads2;

public final class CheckEntitlementContinuation extends A8.c_2 {
   public Object result;
   public int label;
   public final PurchaseCoordinator subscriber;

   public CheckEntitlementContinuation(PurchaseCoordinator subscriber, A8.c_2 completion) {
      super(completion);
      this.subscriber = subscriber;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.subscriber.fetchCustomerInfo(this);
      // A suspension marker from fetchCustomerInfo passes through unchanged; any other value is
      // wrapped in t8.n_2 before returning.
      if (value == z8.a_2.COROUTINE_SUSPENDED) {
         return value;
      } else {
         return new t8.n_2(value);
      }
   }
}
