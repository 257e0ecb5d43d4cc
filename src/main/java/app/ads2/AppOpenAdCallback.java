/*
 * Full-screen callback for an app-open ad: on dismissal or on a failed show it clears the shared
 * AppOpenAdManager ad and showing flag, runs the caller's callback, then starts loading a new ad
 * for the same activity with no-op success and failure handlers.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Activity;

import kotlin.Unit;

public final class AppOpenAdCallback extends FullScreenContentCallback {
   public final kotlin.jvm.functions.Function0 callback;
   public final Activity activity;

   public AppOpenAdCallback(kotlin.jvm.functions.Function0 callback, Activity activity) {
      this.callback = callback;
      this.activity = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // The shown ad is used up: drop it, run the caller's callback and load the next one.
      AppOpenAdManager.INSTANCE.setAd(null);
      AppOpenAdManager.INSTANCE.setShowing(false);
      this.callback.invoke();
      AppOpenAdManager.INSTANCE.loadAd(this.activity, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      // A failed show takes the same path as dismissal, so the caller's callback runs whether or
      // not the ad was seen.
      AppOpenAdManager.INSTANCE.setAd(null);
      AppOpenAdManager.INSTANCE.setShowing(false);
      this.callback.invoke();
      AppOpenAdManager.INSTANCE.loadAd(this.activity, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
   }
}
