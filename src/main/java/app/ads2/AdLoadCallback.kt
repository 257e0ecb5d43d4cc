package app.ads2

import adcallbacks.LoadCallback
import adrequests.LoadFailure

import com.google.android.gms.internal.ads.v6_2

import java.util.Date

class AdLoadCallback(
	val onAdLoaded : () -> Unit,
	val onFailedToLoad : () -> Unit,
) : LoadCallback<v6_2>() {

	override fun onAdLoaded(ad : v6_2) {

		InterstitialManager.ad = ad

		// The flag is cleared before the callback so that callback can start another load.
		InterstitialManager.loading = false

		// This timestamp starts the four-hour window checked by isAdAvailable.
		InterstitialManager.loadTimeMillis = Date().time

		onAdLoaded()

	}

	override fun onAdFailedToLoad(error : LoadFailure) {

		InterstitialManager.loading = false

		onFailedToLoad()

	}

}
