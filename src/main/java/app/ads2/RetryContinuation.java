/*
 * Continuation state for PurchaseUtils.delayUntilConfigured: it carries attempt and delayMillis
 * across suspensions and, on resume, re-enters that method with itself and zero.
 */
package app.ads2;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public long delayMillis;
   public Object result;
   public int label;
   public int attempt;

   public RetryContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PurchaseUtils.delayUntilConfigured(0L, this);
   }
}
