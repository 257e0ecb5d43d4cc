// Stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms:play-services-ads), which no registry here
// serves: a blank ad that always loads; show() calls the full-screen callback (shown), grants the reward, then
// dismisses, and draws nothing.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

interface RewardItem {
  val amount: Int
  val type: String
}

class RewardedAd private constructor() {
  var fullScreenContentCallback: FullScreenContentCallback? = null

  fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
    fullScreenContentCallback?.onAdShowedFullScreenContent()
    onUserEarnedRewardListener.onUserEarnedReward(object : RewardItem {
      override val amount = 1
      override val type = ""
    })
    fullScreenContentCallback?.onAdDismissedFullScreenContent()
  }

  companion object {
    @JvmStatic
    fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
      // Loaded at once on the caller's thread, ignoring the unit id and the request.
      loadCallback.onAdLoaded(RewardedAd())
    }
  }
}
