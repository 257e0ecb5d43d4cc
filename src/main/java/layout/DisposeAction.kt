package layout

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Removes the observer from the owner's lifecycle when the effect leaves the composition. */
class DisposeAction(val owner: LifecycleOwner, val kind: Int, val observer: LifecycleEventObserver) : DisposableEffectResult {
  override fun dispose() {
    // Without this, the lifecycle would keep the observer, and whatever it captures, after the
    // effect ends.
    owner.lifecycle.removeObserver(observer)
  }
}
