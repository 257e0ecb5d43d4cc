package app.ads2;

public final class RetryContinuation extends A8.c_2 {
   public long delayMillis;
   public Object result;
   public int label;
   public int attempt;

   public RetryContinuation(y8.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes 0L, not delayMillis, when re-entering delayUntilConfigured with this continuation.
      return PurchaseUtils.delayUntilConfigured(0L, this);
   }
}
