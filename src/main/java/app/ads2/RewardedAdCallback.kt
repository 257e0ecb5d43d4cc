package app.ads2

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import app.util.AppParts

/**
 * The app's full-screen callback of the rewarded ad: a shown ad is used up, so it is
 * dropped; after it is dismissed the next one loads with [RewardedLoadCallback].
 */
class RewardedAdCallback(val context: Context) : FullScreenContentCallback() {
  /**
   * A dismissed ad cannot be shown again, so it is cleared before the next one is requested.
   */
  override fun onAdDismissedFullScreenContent() {
    AppParts.rewardedAd = null
    RewardedAd.load(context, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), RewardedLoadCallback())
  }

  /**
   * A failed show only clears the ad; unlike on dismissal, no reload starts here.
   */
  override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    AppParts.rewardedAd = null
  }
}
