/*
 * Runs a callback together with an update to a boolean MutableState, with kind choosing the update
 * and how the action is run. Kinds 0 and 1 set the flag to false and launch a LaunchActionJob
 * built from the action on a new scope that uses the Main dispatcher. Kind 2 sets the flag to
 * false and calls the action directly. Kind 3 and every other value flip the flag and then call
 * the action.
 */
package app.volume2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class ToggleAction implements Function0 {
   public final Function0 action;
   /**
    * Must hold a Boolean: kinds 3 and above unbox its current value.
    */
   public final MutableState flag;
   public final int kind;

   public ToggleAction(Function0 action, MutableState flag, int kind) {
      this.kind = kind;
      this.action = action;
      this.flag = flag;
   }

   /**
    * Same fields with the parameter order swapped. Behaviour does not depend on which constructor
    * was used.
    */
   public ToggleAction(MutableState flag, Function0 action, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Function0 action = this.action;
      MutableState flag = this.flag;
      switch(this.kind) {
      case 0: {
         // The flag is cleared before the launch, so it already reads false when the job starts.
         flag.setValue(false);
         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         // A new CoroutineScope is created on each call and not kept, so this object holds no
         // handle to cancel the launched job.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchActionJob(action, null));
         break;
      }
      case 1: {
         flag.setValue(false);
         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchActionJob(action, null));
         break;
      }
      case 2:
         flag.setValue(false);
         action.invoke();
         break;
      case 3:
         // The current value is unboxed here, so a null or non-Boolean flag throws. For example,
         // false becomes true before the action runs.
         flag.setValue(!(Boolean)flag.getValue());
         action.invoke();
         break;
      default:
         flag.setValue(!(Boolean)flag.getValue());
         action.invoke();
      }

      return Unit.INSTANCE;
   }
}
