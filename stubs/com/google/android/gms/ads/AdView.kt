// Stand-in for Google Mobile Ads' banner (com.google.android.gms:play-services-ads), which no registry here serves:
// a blank banner view; loadAd() takes the request and draws nothing.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdSize(val width: Int, val height: Int) {
  companion object {
    @JvmField
    val BANNER = AdSize(320, 50)
  }
}

abstract class BaseAdView(context: Context) : FrameLayout(context) {
  private var size: AdSize? = null
  var adUnitId: String = ""

  fun setAdSize(adSize: AdSize) {
    size = adSize
  }

  fun getAdSize(): AdSize? = size

  fun loadAd(adRequest: AdRequest) {}
}

class AdView(context: Context) : BaseAdView(context)
