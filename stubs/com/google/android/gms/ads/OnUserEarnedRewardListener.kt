// Stand-in for Google Mobile Ads' reward listener (com.google.android.gms:play-services-ads), which no registry
// here serves: told when the user earned the reward of a rewarded ad.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
  fun onUserEarnedReward(rewardItem: RewardItem)
}
