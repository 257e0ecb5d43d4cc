package app.volume2;

import H8.a_2;
import Y.d0_2;
import T8.G_2;
import T8.y_2;
import Y8.m_2;
import a9.e_2;
import t8.z_2;

/**
 * Click handler that updates a boolean flag state and then runs or launches the action; kind picks
 * the variant.
 */
public final class ToggleAction implements a_2 {
   public final a_2 action;
   public final d0_2 flag;
   public final int kind;

   public ToggleAction(a_2 action, d0_2 flag, int kind) {
      this.kind = kind;
      this.action = action;
      this.flag = flag;
   }

   /**
    * Same fields as the other constructor, with the first two arguments in swapped order.
    */
   public ToggleAction(d0_2 flag, a_2 action, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      a_2 action = this.action;
      d0_2 flag = this.flag;
      switch(this.kind) {
      case 0: {
         // Kinds 0 and 1 clear the flag first, then launch the action in a new coroutine instead
         // of running it inline.
         flag.setValue(false);
         e_2 dispatcher = G_2.a;
         y_2.u(y_2.b(m_2.a), null, null, new ActionLaunchJob(action, null), 3);
         break;
      }
      case 1: {
         flag.setValue(false);
         e_2 dispatcher = G_2.a;
         y_2.u(y_2.b(m_2.a), null, null, new CallbackLaunchJob(action, null), 3);
         break;
      }
      case 2:
         flag.setValue(false);
         action.invoke();
         break;
      case 3:
         // Kind 3 and any other kind flip the flag, so the stored value must be a non-null
         // Boolean.
         flag.setValue(!(Boolean)flag.getValue());
         action.invoke();
         break;
      default:
         flag.setValue(!(Boolean)flag.getValue());
         action.invoke();
      }

      return z_2.a;
   }
}
