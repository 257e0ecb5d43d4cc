/*
 * Receives app-open ad load results, saving the ad and its load time on AppOpenAdManager and
 * clearing its loading flag before running the caller's success or failure callback.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError

import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AdLoadCallback(
	val onAdLoaded : () -> Unit,
	val onFailedToLoad : () -> Unit,
) : AppOpenAd.AppOpenAdLoadCallback() {

	override fun onAdLoaded(ad : AppOpenAd) {

		AppOpenAdManager.ad = ad

		AppOpenAdManager.loading = false

		AppOpenAdManager.loadTimeMillis = Date().time

		onAdLoaded()

	}

	override fun onAdFailedToLoad(error : LoadAdError) {

		AppOpenAdManager.loading = false

		onFailedToLoad()

	}

}
