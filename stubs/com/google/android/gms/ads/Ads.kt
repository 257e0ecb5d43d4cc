// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// It serves a blank ad: a load succeeds, and showing it calls the app's full-screen callbacks (shown, then
// dismissed) and draws nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
  class Builder {
    fun build() = AdRequest()
  }
}

open class AdError(val code: Int, val message: String) {
  override fun toString() = "AdError(code=$code, message=$message)"
}

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class AdLoadCallback<AdT> {
  open fun onAdLoaded(ad: AdT) {}

  open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
  open fun onAdShowedFullScreenContent() {}

  open fun onAdDismissedFullScreenContent() {}

  open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

fun interface OnUserEarnedRewardListener {
  fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}
