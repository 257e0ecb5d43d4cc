package app.volume

import androidx.lifecycle.ViewModel
import app.detection.VolumeDetectionManager

/** The stream levels and external volume changes, for the overlay's UI. */
class VolumeViewModel(val repository: VolumeRepository, val detectionManager: VolumeDetectionManager) : ViewModel() {
    /**
     * Exposes the repository's and manager's flows directly; the view model keeps no state of its
     * own.
     */
    val streams = repository.streams
    val changes = detectionManager.changes
}
