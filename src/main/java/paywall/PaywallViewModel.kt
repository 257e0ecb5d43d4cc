/*
 * Holds the preferences that record premium and unlocks them in viewModelScope, so callers need
 * not suspend; clearing the view model cancels an unfinished unlock.
 */
package paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppPreferences
import kotlinx.coroutines.launch

class PaywallViewModel(
    val overlayPreferences: AppPreferences
 ) : ViewModel() {
    fun unlockPremium() {
        viewModelScope.launch {
            OverlayUnlockAction(viewModel = this@PaywallViewModel)
        }
    }

}
