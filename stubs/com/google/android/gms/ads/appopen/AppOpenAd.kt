// Stand-in for Google Mobile Ads' app-open ad (com.google.android.gms:play-services-ads), which no registry here
// serves: a blank ad that always loads; show() calls the full-screen callback (shown, then dismissed) and draws nothing.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAd private constructor() {
  var fullScreenContentCallback: FullScreenContentCallback? = null

  fun show(activity: Activity) {
    fullScreenContentCallback?.onAdShowedFullScreenContent()
    fullScreenContentCallback?.onAdDismissedFullScreenContent()
  }

  abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

  companion object {
    @JvmStatic
    fun load(context: Context, adUnitId: String, request: AdRequest, loadCallback: AppOpenAdLoadCallback) {
      // Called at once on the caller's thread, not asynchronously.
      loadCallback.onAdLoaded(AppOpenAd())
    }
  }
}
