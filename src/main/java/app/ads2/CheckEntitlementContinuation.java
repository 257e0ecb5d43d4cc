/*
 * Continuation state for PurchaseCoordinator.fetchCustomerInfo: on resume it stores the result,
 * marks label as resumed and calls fetchCustomerInfo again with itself, so the suspended call can
 * continue from its saved state.
 */
package app.ads2;

public final class CheckEntitlementContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final PurchaseCoordinator subscriber;

   public CheckEntitlementContinuation(PurchaseCoordinator subscriber, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.subscriber = subscriber;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit is the usual Kotlin marker that this call is a re-entry after
      // resumption rather than a first call.
      this.label |= Integer.MIN_VALUE;
      Object value = this.subscriber.fetchCustomerInfo(this);
      // A suspension marker from fetchCustomerInfo passes through unchanged; any other value is
      // boxed by ResultBox.boxResult before returning.
      if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      } else {
         return ResultBox.boxResult(value);
      }
   }
}
