package app.ads2

import android.util.Log

import adcallbacks.LoadCallback
import adrequests.LoadFailure

import com.google.android.gms.internal.ads.cd
import com.google.android.gms.internal.measurement.y1_2

class InterstitialLoadCallback : LoadCallback<cd>() {

	override fun onAdLoaded(ad: cd) {

		Log.d("TAG", "Ad was loaded.")

		y1_2.h = ad

	}

	override fun onAdFailedToLoad(adError: LoadFailure) {

		Log.d("TAG", adError.toString())

		// Clearing the stored ad on failure keeps a stale ad from being shown after a failed
		// reload.
		y1_2.h = null

	}

}
