package app.volume2;

import android.content.Context;

import H8.a_2;
import Y.d0_2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.X1_2;
import icons.TrailingIcon;
import panel.SoundPanel;
import ringer.RingerModeCheck;
import screens.ModeHelper;
import screens.SoundScreens;
import t8.z_2;
import util.ComposeUtils;

/**
 * One click handler class shared by many call sites; kind picks the branch, and the meaning of
 * fallback depends on kind.
 */
public final class DispatchAction implements a_2 {
   public final a_2 action;
   public final Context context;
   public final Object fallback;
   public final int kind;
   public final d0_2 stateHolder;
   public final boolean vibrate;

   public DispatchAction(a_2 action, Context context, d0_2 stateHolder, d0_2 fallback, boolean vibrate, int kind) {
      this.kind = kind;
      this.action = action;
      this.context = context;
      this.stateHolder = stateHolder;
      this.fallback = fallback;
      this.vibrate = vibrate;
   }

   /**
    * Constructor for kind 2, where fallback is a state set to true when the ringer mode cannot be
    * changed.
    */
   public DispatchAction(a_2 action, d0_2 stateHolder, d0_2 fallback, Context context, boolean vibrate) {
      this.kind = 2;
      this.context = context;
      this.action = action;
      this.stateHolder = stateHolder;
      this.vibrate = vibrate;
      this.fallback = fallback;
   }

   /**
    * Constructor for the default branch, where fallback is an action rather than a state.
    */
   public DispatchAction(a_2 action, a_2 fallback, d0_2 stateHolder, boolean vibrate, Context context) {
      this.kind = 13;
      this.action = action;
      this.fallback = fallback;
      this.stateHolder = stateHolder;
      this.vibrate = vibrate;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // Every branch except 2 and the default runs the action before delegating; the paired kinds
      // differ only at their call sites.
      switch(this.kind) {
      case 0:
         this.action.invoke();
         E1_2.k(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 1:
         this.action.invoke();
         E1_2.k(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 2: {
         Context context = this.context;
         // Without permission to change the ringer mode the action is not run, and only the
         // fallback state is raised.
         if (ComposeUtils.canChangeRingerMode(context)) {
            a_2 action = this.action;
            action.invoke();
            d0_2 state = this.stateHolder;
            // Picks the mode to switch to from the current mode's position
            int ordinal = ((SoundMode)state.getValue()).ordinal();
            // Cycles by ordinal: 0 goes to VIBRATE, 1 goes to SILENT, any other goes to NORMAL.
            SoundMode next = ordinal != 0 ? (ordinal != 1 ? SoundMode.NORMAL : SoundMode.SILENT) : SoundMode.VIBRATE;
            X1_2.e(action, state, this.vibrate, context, next);
         } else {
            ((d0_2)this.fallback).setValue(true);
         }
         break;
      }
      case 3:
         this.action.invoke();
         SoundPanel.selectMode(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 4:
         this.action.invoke();
         SoundPanel.selectMode(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 5:
         this.action.invoke();
         ModeHelper.applyMode(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 6:
         this.action.invoke();
         ModeHelper.applyMode(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 7: {
         a_2 action = this.action;
         action.invoke();
         d0_2 state = this.stateHolder;
         d0_2 fallback = (d0_2)this.fallback;
         boolean vibrate = this.vibrate;
         Context context = this.context;
         // The context is passed twice on purpose, filling two parameters of switchMode.
         SoundScreens.switchMode(action, state, fallback, vibrate, context, context);
         break;
      }
      case 8: {
         a_2 action = this.action;
         action.invoke();
         d0_2 state = this.stateHolder;
         d0_2 fallback = (d0_2)this.fallback;
         boolean vibrate = this.vibrate;
         Context context = this.context;
         SoundScreens.switchMode(action, state, fallback, vibrate, context, context);
         break;
      }
      case 9:
         this.action.invoke();
         RingerModeCheck.changeRingerMode(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 10:
         this.action.invoke();
         RingerModeCheck.changeRingerMode(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 11:
         this.action.invoke();
         TrailingIcon.toggleMode(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      case 12:
         this.action.invoke();
         TrailingIcon.toggleMode(this.action, this.stateHolder, (d0_2)this.fallback, this.context, this.vibrate);
         break;
      default: {
         a_2 action = this.action;
         d0_2 state = this.stateHolder;
         // Marks the state as shown before running both actions, so they observe it already set.
         Boolean shown = true;
         state.setValue(shown);
         action.invoke();
         ((a_2)this.fallback).invoke();
         SoundScreens.finishSelection(this.context, this.vibrate);
      }
      }

      return z_2.a;
   }
}
