/*
 * Wraps RevenueCat customer-info and restore requests as suspend functions returning
 * Result<Boolean>, launched on a shared IO scope whose SupervisorJob keeps one failed launch from
 * cancelling the rest. Each request first waits briefly for RevenueCat configuration. If it is
 * still unconfigured, the caller resumes through CustomerCheckAction with null; otherwise the SDK
 * callback objects resume it. Startup waits up to five seconds to register a customer-info
 * listener.
 */
package app.ads2

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith

import customerinfo.CustomerInfoResumeCallback
import restore.RestoreResultHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.time.Duration.Companion.seconds

object PurchaseCoordinator {

	val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

	@JvmField val state = MutableStateFlow<Any?>(null)

	init { // revenuecat

		scope.launch {

			try { PurchaseUtils.delayUntilConfigured(5.seconds) }

			catch (e : Exception) { return@launch }

			// The wait returns rather than throws on timeout, so registration is still tried when
			// RevenueCat is unconfigured, and any exception from it is ignored here.
			try { Purchases.sharedInstance.updatedCustomerInfoListener = CustomerInfoListener() }

			catch (e : Exception) { /* ignore */ }

		}

		state.launchIn(scope)

	}

	@JvmName("fetchCustomerInfo")
	suspend fun fetchCustomerInfo() = suspendCancellableCoroutine<Result<Boolean>> {

		scope.launch {

			PurchaseUtils.delayUntilConfigured(1.seconds)

			if (!Purchases.isConfigured) { CustomerCheckAction(it, null).invoke(this, null); return@launch }

			Purchases.sharedInstance.getCustomerInfo(CustomerInfoResumeCallback(it))

		}

	}

	@JvmName("restorePurchases")
	suspend fun restorePurchases() = suspendCancellableCoroutine<Result<Boolean>> {

		scope.launch {

			PurchaseUtils.delayUntilConfigured(2.seconds)

			if (!Purchases.isConfigured) { CustomerCheckAction(it, null).invoke(this, null); return@launch }

			Purchases.sharedInstance.restorePurchasesWith(RestoreResultHandler(it, 1), RestoreResultHandler(it, 2))

		}

	}

	// Restores purchases only when the customer info was fetched and reported false.
	suspend fun restoreIfNeeded() = fetchCustomerInfo().let {

		if (it.getOrNull() == false) restorePurchases()

	}

}
