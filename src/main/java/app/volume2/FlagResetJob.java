/*
 * Coroutine body that stores Boolean.FALSE into flagState when the captured flag is false and does
 * nothing when it is true. invoke builds a new instance bound to the given continuation through
 * create and runs its body immediately.
 */
package app.volume2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class FlagResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean flag;
   public final MutableState flagState;

   public FlagResetJob(boolean flag, MutableState flagState, Continuation completion) {
      super(2, completion);
      this.flag = flag;
      this.flagState = flagState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies both captured values; the scope argument is not kept.
      return (Continuation)(new FlagResetJob(this.flag, this.flagState, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The cast requires a CoroutineScope. The body never suspends, so it completes within this
      // call.
      return ((FlagResetJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before any write.
      kotlin.ResultKt.throwOnFailure(result);
      // A true flag leaves flagState as it was, not reset.
      if (!this.flag) {
         this.flagState.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
