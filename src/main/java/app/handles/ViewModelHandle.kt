package app.handles

import androidx.lifecycle.viewmodel.CreationExtras

/** Keeps the creation extras of the activity that uses it; cleared when that activity is destroyed. */
class ViewModelHandle {
  /**
   * Null before the activity sets it, and again once cleared.
   */
  var extras: CreationExtras? = null
}
