package app.ads2

import com.revenuecat.purchases.Purchases

import androidx.navigation.NavHostController

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration

object PurchaseUtils {

	// Polls every 20 ms until RevenueCat is configured, the coroutine is cancelled or the timeout passes.
	@JvmStatic @JvmName("delayUntilConfigured")
	suspend fun delayUntilConfigured(d : Duration) {

		var v = 0

		while (!Purchases.isConfigured && coroutineContext.isActive && v < d.inWholeMilliseconds) {

			// The counter only advances by the 20 ms sleeps, so the real wait can run longer than
			// d.
			v += 20

			delay(20)

		}

	}

	@JvmStatic
	suspend fun showPaywall(syncSource : NavHostController?) {

		// The paywall opens on any successful fetch, whichever Boolean it holds.
		PurchaseCoordinator.fetchCustomerInfo().onSuccess { syncSource?.navigate("paywall") }

	}

}
