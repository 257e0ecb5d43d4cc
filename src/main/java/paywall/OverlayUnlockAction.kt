/*
 * Suspending step that marks premium unlocked in the view model's preferences.
 */
package paywall

suspend fun OverlayUnlockAction (viewModel: PaywallViewModel) {
    viewModel.overlayPreferences.setPremiumUnlocked()
}
