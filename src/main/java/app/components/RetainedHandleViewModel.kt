package app.components

import androidx.lifecycle.ViewModel
import app.handles.ViewModelHandle

/** The view model that outlives configuration changes and keeps the activity's [handle]. */
class RetainedHandleViewModel : ViewModel() {
  val handle = ViewModelHandle()
}
