package app.ads2;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public PurchaseCoordinator previousSubscriber;
   public final PurchaseCoordinator subscriber;

   public SyncContinuation(PurchaseCoordinator subscriber, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.subscriber = subscriber;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike the sibling continuations, restoreIfNeeded's result is returned as is, never
      // boxed by ResultBox.boxResult.
      return this.subscriber.restoreIfNeeded(this);
   }
}
