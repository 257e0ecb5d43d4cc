package app.controls

import kotlinx.coroutines.CoroutineScope

/** On a volume key while the overlay is down: puts its window up, then animates the panel in; the window dims behind it if the setting says so. */
class OverlayVisibilityCoroutine(private val manager: VolumeOverlayManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        manager.showOverlay()
        manager.animateIn()
        manager.dimBehind = DimSettingReader(manager).read()
        manager.relayout()
    }
}
