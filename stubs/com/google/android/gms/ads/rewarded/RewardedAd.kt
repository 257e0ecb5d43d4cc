// Stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms:play-services-ads), which no registry here
// serves. Only what the app's code that compiles calls: the ad type and its load callback.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.AdLoadCallback

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardedAd private constructor()
