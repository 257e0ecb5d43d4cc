package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** What a lifecycle DisposableEffect returns: leaving composition removes [observer] from [owner]'s lifecycle. */
class RemoveObserverHandle(val owner: LifecycleOwner, val kind: Int, val observer: LifecycleObserver) : DisposableEffectResult {
  /**
   * Without this the observer would outlive the composition and keep getting lifecycle events.
   */
  override fun dispose() {
    owner.lifecycle.removeObserver(observer)
  }
}
