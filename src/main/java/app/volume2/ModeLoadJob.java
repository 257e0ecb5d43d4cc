package app.volume2;

import A8.j;
import H8.e_2;
import T8.w_2;
import Y.d0_2;
import android.content.Context;
import t8.a_2;
import t8.z_2;
import screens.ModeHelper;
import util.ComposeUtils;
import y8.d_2;

/**
 * Coroutine body that reloads the sound mode from the context into the mode state, but only when
 * the enabled state passes the refresh check.
 */
public final class ModeLoadJob extends j implements e_2 {
   public final Context context;
   public final d0_2 enabledState;
   public final d0_2 modeState;

   public ModeLoadJob(Context context, d0_2 enabledState, d0_2 modeState, d_2 completion) {
      super(2, completion);
      this.context = context;
      this.enabledState = enabledState;
      this.modeState = modeState;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return (d_2)(new ModeLoadJob(this.context, this.enabledState, this.modeState, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ModeLoadJob)this.create((w_2)scope, (d_2)completion)).invokeSuspend(z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resume result before reading the mode.
      a_2.f(result);
      if (ModeHelper.shouldRefreshMode(this.enabledState)) {
         SoundMode mode = ComposeUtils.readSoundMode(this.context);
         this.modeState.setValue(mode);
      }

      return z_2.a;
   }
}
