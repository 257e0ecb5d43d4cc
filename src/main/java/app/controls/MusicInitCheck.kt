/*
 * Works as a coroutine block that reads the first emitted style ID and starts the owner's music
 * system only when it is 9. Any other ID is only logged.
 */
package app.controls

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class MusicInitCheck(private val owner: VolumeOverlayManager) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets this object be passed where a suspend (CoroutineScope) -> Unit block is expected; the
     * scope itself is unused.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        Log.d("MusicCheck", "Checking active style ID...")
        // A non-numeric emission fails this cast with ClassCastException.
        val styleId = (this.owner.styleRepository.getStyleId().first() as Number).toInt()
        Log.d("MusicCheck", "Active Style ID: $styleId")
        if (styleId == 9) {
            Log.d("MusicCheck", "Active Style ID is 9. Initializing music...")
            this.owner.initMusicSystem()
        } else {
            Log.d("MusicCheck", "Active Style ID is not 9. Skipping music initialization.")
        }
    }
}
