/*
 * Coroutine body that unconditionally stores Boolean.TRUE in the captured MutableState. invoke
 * creates a fresh instance through create and runs it right away. Because nothing suspends, the
 * write completes before invoke returns.
 */
package app.volume2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class FlagSetJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState flag;

   public FlagSetJob(MutableState flag, Continuation completion) {
      super(2, completion);
      this.flag = flag;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Only the state is carried over; the value argument is unused.
      return (Continuation)(new FlagSetJob(this.flag, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlagSetJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, and then the flag is not set.
      kotlin.ResultKt.throwOnFailure(result);
      // Writing to a MutableState notifies Compose readers, which then see true.
      this.flag.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
