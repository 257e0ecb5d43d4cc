package app.ui

import app.ads2.PurchaseUtils
import app.sync.SyncSource

/**
 * Shows the paywall for the given source; suspends until that call returns.
 */
internal suspend fun syncCoroutine(source: SyncSource) {
    PurchaseUtils.showPaywall(source)
}
