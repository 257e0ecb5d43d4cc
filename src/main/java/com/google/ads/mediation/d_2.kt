package com.google.ads.mediation

import android.content.Context
import app.ads2.InterstitialLoadCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.measurement.y1_2

/**
 * The app's full-screen callback of the rewarded ad (R8 put it in this package): a shown ad is used up, so it is
 * dropped; after it is dismissed the next one loads with [InterstitialLoadCallback].
 */
class d_2(val context: Context) : FullScreenContentCallback() {
  override fun onAdDismissedFullScreenContent() {
    y1_2.h = null
    RewardedAd.load(context, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), InterstitialLoadCallback())
  }

  override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    y1_2.h = null
  }
}
