package app.factories

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.components.RetainedHandleViewModel

/** Creates the retained view model that holds the activity's handle. */
class ViewModelFactory(val kind: Int, val activity: ComponentActivity) : ViewModelProvider.Factory {
  /**
   * modelClass is ignored: every request gets a RetainedHandleViewModel, so ask this factory only
   * for that class.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = RetainedHandleViewModel() as T
}
