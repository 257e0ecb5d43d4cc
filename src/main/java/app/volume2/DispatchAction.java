/*
 * Turns a UI action into a no-argument callback that runs the action and then changes the ringer
 * mode through SoundModeUtils, with kind choosing the branch. Kinds 0, 1 and 3 to 12 run the
 * action and pass everything to changeMode. Kind 2 cycles the mode itself, but only if
 * canChangeRingerMode allows it; otherwise it sets the fallback state to true. Kind 13, and any
 * other unlisted value, sets the state to true, runs the action and then the fallback callback,
 * and finishes with haptics. fallback is a MutableState or a Function0 depending on the
 * constructor, and invoke casts it to match.
 */
package app.volume2;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.util.SoundModeUtils;

public final class DispatchAction implements Function0 {
   public final Function0 action;
   public final Context context;
   /**
    * Typed Object because it holds a MutableState for kinds 0 to 12 and a Function0 for the
    * default branch. If a constructor is paired with the wrong kind, the cast in invoke throws
    * ClassCastException.
    */
   public final Object fallback;
   public final int kind;
   public final MutableState stateHolder;
   public final boolean vibrate;

   /**
    * The kind is chosen by the caller, but fallback must be a MutableState. A kind outside 0 to 12
    * reaches the default branch and fails the Function0 cast.
    */
   public DispatchAction(Function0 action, Context context, MutableState stateHolder, MutableState fallback, boolean vibrate, int kind) {
      this.kind = kind;
      this.action = action;
      this.context = context;
      this.stateHolder = stateHolder;
      this.fallback = fallback;
      this.vibrate = vibrate;
   }

   /**
    * Fixes kind to 2, the checked mode cycle.
    */
   public DispatchAction(Function0 action, MutableState stateHolder, MutableState fallback, Context context, boolean vibrate) {
      this.kind = 2;
      this.context = context;
      this.action = action;
      this.stateHolder = stateHolder;
      this.vibrate = vibrate;
      this.fallback = fallback;
   }

   /**
    * Fixes kind to 13, which reaches the default branch, where fallback is invoked as a Function0.
    */
   public DispatchAction(Function0 action, Function0 fallback, MutableState stateHolder, boolean vibrate, Context context) {
      this.kind = 13;
      this.action = action;
      this.fallback = fallback;
      this.stateHolder = stateHolder;
      this.vibrate = vibrate;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.action.invoke();
         // The action runs before changeMode, so anything it updates is already in place when the
         // mode change begins.
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      case 1:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      case 2: {
         Context context = this.context;
         // When this check fails, neither the action nor applyMode runs; only the fallback state
         // changes.
         if (SoundModeUtils.canChangeRingerMode(context)) {
            Function0 action = this.action;
            action.invoke();
            MutableState state = this.stateHolder;
            // Picks the mode to switch to from the current mode's position
            int ordinal = ((RingerMode)state.getValue()).ordinal();
            // Ordinal 0 gives VIBRATE, ordinal 1 gives SILENT, and any other ordinal gives NORMAL.
            // For example, a current mode at ordinal 2 cycles back to NORMAL.
            RingerMode next = ordinal != 0 ? (ordinal != 1 ? RingerMode.NORMAL : RingerMode.SILENT) : RingerMode.VIBRATE;
            SoundModeUtils.applyMode(action, state, this.vibrate, context, next);
         } else {
            ((MutableState)this.fallback).setValue(true);
         }
         break;
      }
      case 3:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      case 4:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      case 5:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      case 6:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      // Same call as the other numbered kinds, with the fields first copied into locals.
      case 7: {
         Function0 action = this.action;
         action.invoke();
         MutableState state = this.stateHolder;
         MutableState fallback = (MutableState)this.fallback;
         boolean vibrate = this.vibrate;
         Context context = this.context;
         SoundModeUtils.changeMode(action, state, fallback, context, vibrate);
         break;
      }
      case 8: {
         Function0 action = this.action;
         action.invoke();
         MutableState state = this.stateHolder;
         MutableState fallback = (MutableState)this.fallback;
         boolean vibrate = this.vibrate;
         Context context = this.context;
         SoundModeUtils.changeMode(action, state, fallback, context, vibrate);
         break;
      }
      case 9:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      case 10:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      case 11:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      case 12:
         this.action.invoke();
         SoundModeUtils.changeMode(this.action, this.stateHolder, (MutableState)this.fallback, this.context, this.vibrate);
         break;
      // The state is set to true before either callback runs, so both of them already see it set.
      default: {
         Function0 action = this.action;
         MutableState state = this.stateHolder;
         Boolean shown = true;
         state.setValue(shown);
         action.invoke();
         ((Function0)this.fallback).invoke();
         // Haptics come last, after both callbacks, and vibrate is passed through for haptic to
         // act on.
         SoundModeUtils.haptic(this.context, this.vibrate);
      }
      }

      return Unit.INSTANCE;
   }
}
