package app.volume

/** The service's repositories, loaded once ("RepositoryManager" in the log) and released with the overlay. */
class RepositoryManager(val history: VolumeHistory, val repository: VolumeRepository) {
    var initialized = false

    /**
     * Clearing the flag lets a later load run again. The history is kept.
     */
    fun release() {
        repository.release()
        initialized = false
    }
}
