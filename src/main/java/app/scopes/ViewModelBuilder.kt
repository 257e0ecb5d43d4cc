/*
 * Creates view models by matching the requested class's name and filling each constructor from the
 * providers held by appComponent. Only StyleEditViewModel receives the SavedStateHandle and a new
 * StylePreferences built from the graph's context. The others take the app preferences alone.
 */
package app.scopes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.accessibility.StyleViewModel
import app.settings.AppPreferences
import app.settings.StylePreferences
import app.settings.StyleRepository
import app.style2.StyleEditViewModel
import app.ui.AppGraph
import paywall.PaywallViewModel
import purchase.PurchaseViewModel

/** Builds the app's view models that take dependencies, from the application graph. */
class ViewModelBuilder(val appComponent: AppGraph, val retainedComponent: Any) {
  @Suppress("UNCHECKED_CAST")
  fun <T : ViewModel> create(modelClass: Class<T>, handle: SavedStateHandle): T {
    // Names are compared as strings, so a class that is renamed or moved without its case here
    // being changed falls through to the else branch and throws.
    val viewModel: ViewModel = when (modelClass.name) {
      "app.accessibility.StyleViewModel" -> StyleViewModel(appComponent.preferencesProvider.get() as AppPreferences)
      "paywall.PaywallViewModel" -> PaywallViewModel(appComponent.preferencesProvider.get() as AppPreferences)
      "purchase.PurchaseViewModel" -> PurchaseViewModel(appComponent.preferencesProvider.get() as AppPreferences)
      "app.style2.StyleEditViewModel" -> StyleEditViewModel(
        appComponent.styleRepositoryProvider.get() as StyleRepository, appComponent.preferencesProvider.get() as AppPreferences,
        StylePreferences(appComponent.context), handle,
      )
      else -> throw IllegalArgumentException("No factory for " + modelClass.name)
    }
    return viewModel as T
  }
}
