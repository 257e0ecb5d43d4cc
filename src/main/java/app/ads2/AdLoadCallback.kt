package app.ads2

import com.google.android.gms.ads.LoadAdError

import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AdLoadCallback(
	val onAdLoaded : () -> Unit,
	val onFailedToLoad : () -> Unit,
) : AppOpenAd.AppOpenAdLoadCallback() {

	override fun onAdLoaded(ad : AppOpenAd) {

		InterstitialManager.ad = ad

		// The flag is cleared before the callback so that callback can start another load.
		InterstitialManager.loading = false

		// This timestamp starts the four-hour window checked by isAdAvailable.
		InterstitialManager.loadTimeMillis = Date().time

		onAdLoaded()

	}

	override fun onAdFailedToLoad(error : LoadAdError) {

		InterstitialManager.loading = false

		onFailedToLoad()

	}

}
