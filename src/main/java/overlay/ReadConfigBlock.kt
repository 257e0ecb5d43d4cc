package overlay

import app.controls.VolumeOverlayManager
import app.style.StyleSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Reads the overlay's current style from its repository (VolumeLambda case 6, on collapse). */
class ReadConfigBlock(val manager: VolumeOverlayManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> StyleSettings {
  /**
   * Suspends until the repository emits, then takes only that first value and stops collecting.
   */
  override suspend fun invoke(scope: CoroutineScope): StyleSettings = manager.styleRepository.flow.first()
}
