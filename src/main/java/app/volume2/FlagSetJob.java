package app.volume2;

import A8.j;
import H8.e_2;
import Y.d0_2;
import t8.a_2;
import t8.z_2;
import T8.w_2;
import y8.d_2;

/**
 * Coroutine body that unconditionally sets the flag state to true.
 */
public final class FlagSetJob extends j implements e_2 {
   public final d0_2 flag;

   public FlagSetJob(d0_2 flag, d_2 completion) {
      super(2, completion);
      this.flag = flag;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return (d_2)(new FlagSetJob(this.flag, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlagSetJob)this.create((w_2)scope, (d_2)completion)).invokeSuspend(z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resume result before the flag is set.
      a_2.f(result);
      this.flag.setValue(Boolean.TRUE);
      return z_2.a;
   }
}
