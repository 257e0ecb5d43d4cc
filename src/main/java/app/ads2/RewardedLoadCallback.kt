/*
 * Stores a loaded rewarded ad in AppParts.rewardedAd, or sets it to null when loading fails,
 * logging either outcome under the tag TAG.
 */
package app.ads2

import android.util.Log

import com.google.android.gms.ads.LoadAdError

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.util.AppParts

class RewardedLoadCallback : RewardedAdLoadCallback() {

	override fun onAdLoaded(ad: RewardedAd) {

		Log.d("TAG", "Ad was loaded.")

		AppParts.rewardedAd = ad

	}

	override fun onAdFailedToLoad(adError: LoadAdError) {

		Log.d("TAG", adError.toString())

		AppParts.rewardedAd = null

	}

}
