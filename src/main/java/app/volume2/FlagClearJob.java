/*
 * Coroutine body that writes false into a boolean MutableState only when the captured enabled
 * value is false; a true value leaves the state untouched. invoke makes a fresh copy through
 * create and runs it at once, so each start works on its own instance.
 */
package app.volume2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class FlagClearJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final MutableState flag;

   public FlagClearJob(boolean enabled, MutableState flag, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
      this.flag = flag;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new instance shares the same MutableState, so a write from any copy is visible to
      // every other holder of that state.
      return (Continuation)(new FlagClearJob(this.enabled, this.flag, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlagClearJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, this rethrows it before the state is touched.
      kotlin.ResultKt.throwOnFailure(result);
      if (!this.enabled) {
         this.flag.setValue(false);
      }

      return Unit.INSTANCE;
   }
}
