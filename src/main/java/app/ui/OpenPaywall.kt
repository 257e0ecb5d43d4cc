/*
 * Suspends while PurchaseUtils.showPaywall presents the paywall through the given
 * NavHostController.
 */
package app.ui

import app.ads2.PurchaseUtils
import androidx.navigation.NavHostController

internal suspend fun openPaywall(source: NavHostController) {
    PurchaseUtils.showPaywall(source)
}
