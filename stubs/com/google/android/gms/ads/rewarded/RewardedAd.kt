// Stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms:play-services-ads), which no registry here
// serves: a blank ad that always loads; show() calls the full-screen callback (shown), grants the reward, then
// calls it again (dismissed), and draws nothing.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardItem(val type: String, val amount: Int)

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardedAd private constructor() {
  var fullScreenContentCallback: FullScreenContentCallback? = null

  fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
    fullScreenContentCallback?.onAdShowedFullScreenContent()
    listener.onUserEarnedReward(RewardItem("", 0))
    fullScreenContentCallback?.onAdDismissedFullScreenContent()
  }

  companion object {
    @JvmStatic
    fun load(context: Context, adUnitId: String, request: AdRequest, loadCallback: RewardedAdLoadCallback) {
      loadCallback.onAdLoaded(RewardedAd())
    }
  }
}
