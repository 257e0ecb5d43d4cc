/*
 * Coroutine body that, when SoundModeUtils.isEnabled reports the enabled state as on, reads the
 * current ringer mode from the context and stores it in modeState. invoke builds a fresh instance
 * through create and runs its body at once. readSoundMode is called as a plain method, so the read
 * happens on whichever thread runs the job.
 */
package app.volume2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import app.util.SoundModeUtils;
import kotlin.coroutines.Continuation;

public final class ModeLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final MutableState enabledState;
   public final MutableState modeState;

   public ModeLoadJob(Context context, MutableState enabledState, MutableState modeState, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.enabledState = enabledState;
      this.modeState = modeState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new copy shares the same context and both states; the scope argument is not stored.
      return (Continuation)(new ModeLoadJob(this.context, this.enabledState, this.modeState, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ModeLoadJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the enabled check.
      kotlin.ResultKt.throwOnFailure(result);
      // When this check is false, modeState keeps its previous value.
      if (SoundModeUtils.isEnabled(this.enabledState)) {
         RingerMode mode = SoundModeUtils.readSoundMode(this.context);
         // Any composable that reads modeState recomposes with the newly read mode.
         this.modeState.setValue(mode);
      }

      return Unit.INSTANCE;
   }
}
