package app.controls

import kotlinx.coroutines.CoroutineScope

/** On a volume key while the overlay is down: puts its window up, then animates the panel in. */
class OverlayVisibilityCoroutine(private val manager: VolumeOverlayManager) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    manager.showOverlay()
    manager.animateIn()
  }
}
