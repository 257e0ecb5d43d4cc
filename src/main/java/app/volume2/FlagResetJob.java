package app.volume2;

import A8.j;
import H8.e_2;
import Y.d0_2;
import t8.a_2;
import t8.z_2;
import T8.w_2;
import y8.d_2;

/**
 * Coroutine body that clears the shared flag state only when the captured flag is false; a true
 * flag leaves the state untouched.
 */
public final class FlagResetJob extends j implements e_2 {
   public final boolean flag;
   public final d0_2 flagState;

   public FlagResetJob(boolean flag, d0_2 flagState, d_2 completion) {
      super(2, completion);
      this.flag = flag;
      this.flagState = flagState;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return (d_2)(new FlagResetJob(this.flag, this.flagState, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlagResetJob)this.create((w_2)scope, (d_2)completion)).invokeSuspend(z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resume result before any state is touched.
      a_2.f(result);
      if (!this.flag) {
         this.flagState.setValue(Boolean.FALSE);
      }

      return z_2.a;
   }
}
