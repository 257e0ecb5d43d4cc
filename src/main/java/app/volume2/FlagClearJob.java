package app.volume2;

import A8.j;
import H8.e_2;
import Y.d0_2;
import t8.a_2;
import t8.z_2;
import T8.w_2;
import y8.d_2;

/**
 * Coroutine body that clears the flag only while enabled is false; an enabled job leaves the flag
 * as it was.
 */
public final class FlagClearJob extends j implements e_2 {
   public final boolean enabled;
   public final d0_2 flag;

   public FlagClearJob(boolean enabled, d0_2 flag, d_2 completion) {
      super(2, completion);
      this.enabled = enabled;
      this.flag = flag;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return (d_2)(new FlagClearJob(this.enabled, this.flag, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlagClearJob)this.create((w_2)scope, (d_2)completion)).invokeSuspend(z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resume result first.
      a_2.f(result);
      if (!this.enabled) {
         this.flag.setValue(false);
      }

      return z_2.a;
   }
}
