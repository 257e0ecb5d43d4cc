/*
 * Builds the overlay manager from the service's preferences and repositories, replaces any earlier
 * one, and starts its background work. Repositories load only if not yet marked initialized. Then
 * a music check and the overlay state collector are launched on the main thread, and the manager
 * is marked initialized last, so a failure leaves it false. Errors are logged, never thrown.
 */
package volumekey

import android.util.Log
import app.controls.MusicInitCheck
import app.controls.OverlayStateCollectCoroutine
import app.controls.VolumeOverlayManager
import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

fun CoroutineScope.initOverlayManager(service: VolumeKeyAccessibilityService) {
    val manager = VolumeOverlayManager(
        service,
        service.overlayPreferences,
        service.volumeRepository,
        service.styleRepository,
        service.repositoryManager
    )
    // A manager from an earlier connection stops collecting, so one overlay state collector runs.
    service.overlayManagerOrNull()?.sessionJob?.cancel()
    service.volumeOverlayManager = manager
    if (!manager.isInitialized) {
        try {
            // History loads before the repository initializes; the flag is set only when both
            // succeed, so a failure is logged, left for a later call, and overlay setup still goes
            // on.
            if (!service.repositoryManager.initialized) {
                try {
                    service.repositoryManager.history.load()
                    service.repositoryManager.repository.initialize()
                    service.repositoryManager.initialized = true
                    Log.d("RepositoryManager", "Repositories initialized successfully")
                } catch (e: Exception) {
                    Log.e("RepositoryManager", "Error initializing repositories", e)
                }
            }
            // Fresh main-thread scopes rather than the receiver, so run() returns without waiting
            // for these jobs.
            CoroutineScope(Dispatchers.Main).launch(block = MusicInitCheck(manager))
            manager.sessionJob?.cancel()
            manager.sessionJob = CoroutineScope(Dispatchers.Main).launch(block = OverlayStateCollectCoroutine(manager))
            manager.isInitialized = true
        } catch (e2: Exception) {
            Log.e("VolumeOverlayManager", "Error initializing VolumeOverlayManager", e2)
        }
    }
}

/** The service's call: `InitOverlayManagerCoroutine(service, null).run()`. */
class InitOverlayManagerCoroutine(val service: VolumeKeyAccessibilityService, val cont: Any?) {
    suspend fun run() = coroutineScope { initOverlayManager(service) }
}
