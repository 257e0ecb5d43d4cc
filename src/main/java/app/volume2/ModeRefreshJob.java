/*
 * Coroutine body that refreshes modeState from the system ringer mode, but only when
 * SoundModeUtils.isEnabled accepts enabledState. Each invoke creates a new instance through create
 * and runs invokeSuspend directly. No suspension point exists, so the update completes inside that
 * call.
 */
package app.volume2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.util.SoundModeUtils;
import kotlin.coroutines.Continuation;

public final class ModeRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final MutableState enabledState;
   public final MutableState modeState;

   public ModeRefreshJob(Context context, MutableState enabledState, MutableState modeState, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.enabledState = enabledState;
      this.modeState = modeState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Context and both states are handed on unchanged; the value argument is ignored.
      return (Continuation)(new ModeRefreshJob(this.context, this.enabledState, this.modeState, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ModeRefreshJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, it is rethrown here and no read takes place.
      kotlin.ResultKt.throwOnFailure(result);
      // A disabled state skips both the read and the write.
      if (SoundModeUtils.isEnabled(this.enabledState)) {
         RingerMode mode = SoundModeUtils.readSoundMode(this.context);
         // The mode read from the context replaces whatever modeState held, including a value
         // another job stored earlier.
         this.modeState.setValue(mode);
      }

      return Unit.INSTANCE;
   }
}
