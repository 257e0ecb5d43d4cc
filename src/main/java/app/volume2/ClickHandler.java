/*
 * Wraps a no-argument callback as a one-argument function: kind 0 runs the callback only when the
 * input equals 1 and always returns true, while any other kind runs it unconditionally and returns
 * Unit.
 */
package app.volume2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickHandler implements Function1 {
   public final Function0 callback;
   public final int kind;

   public ClickHandler(Function0 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
      case 0:
         // A non-Integer input throws ClassCastException, and a null input throws
         // NullPointerException on unboxing.
         int code = (Integer)input;
         if (code == 1) {
            this.callback.invoke();
         }

         return true;
      default:
         this.callback.invoke();
         return Unit.INSTANCE;
      }
   }
}
