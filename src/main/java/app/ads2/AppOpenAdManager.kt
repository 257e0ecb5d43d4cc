/*
 * Keeps one shared app-open ad and the flags guarding it. loadAd starts a load only when none is
 * running and no fresh ad is held. showAd rejects calls while an ad is showing or when no fresh ad
 * exists, starting a reload in the latter case, and otherwise shows the ad.
 */
package app.ads2

import com.google.android.gms.ads.AdRequest

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

object AppOpenAdManager {

	var loading = false

	var showing = false

	var loadTimeMillis = 0L

	var ad : AppOpenAd? = null

	// A loaded ad is treated as usable for four hours.
	fun isAdAvailable() : Boolean {
		// Four hours is 1000 × 60 × 60 × 4 = 14,400,000 ms, which still fits in an Int.
		return ad != null && (Date().time - loadTimeMillis < 1000 * 60 * 60 * 4)
	}

	fun loadAd(context : Context, onFailedToLoad : () -> Unit = {}, onAddLoaded : () -> Unit = {}) {

		if (loading || isAdAvailable()) return

		loading = true

		AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), AdLoadCallback(onAddLoaded, onFailedToLoad))

	}

	fun showAd(activity : Activity, onFailedToShow : () -> Unit = {}, onDismissed : () -> Unit = {}) {

		if (showing) {
			onFailedToShow.invoke()
			return
		}

		if (showing) {
			onFailedToShow.invoke()
			return
		}

		if (!isAdAvailable()) {
			onFailedToShow.invoke()
			loadAd(activity)
			return
		}

		ad?.let {

			it.fullScreenContentCallback = AppOpenAdCallback({ onDismissed.invoke() }, activity)

		}

		showing = true

		ad?.show(activity)

	}

}
