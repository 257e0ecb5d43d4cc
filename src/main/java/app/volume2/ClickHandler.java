package app.volume2;

import H8.a_2;
import H8.c_2;
import t8.z_2;

/**
 * Wraps a callback as a one-argument function; kind selects how the argument is treated.
 */
public final class ClickHandler implements c_2 {
   public final a_2 callback;
   public final int kind;

   public ClickHandler(a_2 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
      case 0:
         // Kind 0 fires the callback only for code 1 but always reports true as handled.
         int code = (Integer)input;
         if (code == 1) {
            this.callback.invoke();
         }

         return true;
      default:
         this.callback.invoke();
         return z_2.a;
      }
   }
}
