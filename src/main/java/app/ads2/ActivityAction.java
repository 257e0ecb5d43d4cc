package app.ads2;

import M3.s_2;

import android.app.Activity;

/**
 * Holds the callback together with the Activity it belongs to.
 */
public final class ActivityAction extends s_2 {
   public final H8.a_2 callback;
   public final Activity activity;

   public ActivityAction(H8.a_2 callback, Activity activity) {
      this.callback = callback;
      this.activity = activity;
   }
}
