package app.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.flags.FlagSet
import app.scopes.ViewModelBuilder

/**
 * The activity's view-model factory: the classes named in [factory] are built by [viewModelBuilder] with
 * their dependencies, every other class by [delegateFactory].
 */
class HiltFactory(
  val factory: FlagSet,
  val delegateFactory: ViewModelProvider.Factory,
  val viewModelBuilder: ViewModelBuilder,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // Names absent from the map, or mapped to false, go to the delegate.
    if (!factory.contains(modelClass.name)) return delegateFactory.create(modelClass, extras)
    // createSavedStateHandle throws unless the extras carry the saved-state registry owner and the
    // view-model store owner.
    return viewModelBuilder.create(modelClass, extras.createSavedStateHandle())
  }
}
