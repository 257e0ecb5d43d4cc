package app.ads2;

import T8.w_2;

import t8.z_2;

public final class CustomerCheckAction extends A8.j implements H8.e_2 {
   public final T8.h_2 continuation;

   public CustomerCheckAction(T8.h_2 continuation, y8.d_2 completion) {
      super(2, completion);
      this.continuation = continuation;
   }

   @Override
   public final y8.d_2 create(Object value, y8.d_2 completion) {
      return new CustomerCheckAction(this.continuation, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh action through create and runs it once; whatever invokeSuspend
      // returns is dropped and unit returned.
      CustomerCheckAction action = (CustomerCheckAction)this.create((w_2)scope, (y8.d_2)completion);
      z_2 unit = z_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // result is passed to t8.a_2.f before the failure is built.
      t8.a_2.f(result);
      // Resume the waiting caller with a failure.
      t8.m_2 failure = t8.a_2.b(new Exception("Can't check RC customer"));
      t8.n_2 wrapped = new t8.n_2(failure);
      this.continuation.resumeWith(wrapped);
      return z_2.a;
   }
}
