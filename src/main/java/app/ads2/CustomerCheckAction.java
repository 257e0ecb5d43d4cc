/*
 * Suspend lambda that fails a waiting CancellableContinuation: when run in a coroutine scope it
 * resumes that continuation with a failure holding an exception saying the customer can't be
 * checked. create copies the captured continuation into a new instance, and invoke builds one and
 * runs its body at once with Unit.
 */
package app.ads2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class CustomerCheckAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final kotlinx.coroutines.CancellableContinuation continuation;

   public CustomerCheckAction(kotlinx.coroutines.CancellableContinuation continuation, kotlin.coroutines.Continuation completion) {
      // Arity 2 matches Function2: the coroutine scope and the completion.
      super(2, completion);
      this.continuation = continuation;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new CustomerCheckAction(this.continuation, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CustomerCheckAction action = (CustomerCheckAction)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The value invokeSuspend returns is not passed on; invoke returns Unit in every case.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume is rethrown (throwOnFailure) before the failure is built.
      kotlin.ResultKt.throwOnFailure(result);
      // Resume the waiting caller with a failure.
      Object failure = kotlin.ResultKt.createFailure(new Exception("Can't check RC customer"));
      Object wrapped = ResultBox.boxResult(failure);
      this.continuation.resumeWith(wrapped);
      return Unit.INSTANCE;
   }
}
