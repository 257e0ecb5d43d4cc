/*
 * Builds app services on demand for a dependency graph, choosing what to construct by the integer
 * id the provider was created with. Ids 0 to 3 wrap the graph's context in a preferences, style,
 * history or detection object. Ids 4 and 6 take their dependencies from other graph providers. Id
 * 5 fetches the system audio service.
 */
package app.ui

import android.media.AudioManager
import app.settings.AppPreferences
import app.settings.StyleRepository
import app.detection.VolumeDetectionManager
import app.volume.VolumeHistory
import app.volume.VolumeRepository
import app.volume.VolumeViewModel
import java.util.Objects
import javax.inject.Provider

class ServiceFactory(
    val graph: AppGraph,
    val id: Int
) : Provider<Any> {
    override fun get(): Any {
        // An id outside 0 to 6 throws AssertionError carrying that id. Each branch that reads
        // graph.context calls requireNonNull first, so a null context throws NullPointerException
        // before any constructor runs.
        return when (id) {
            0 -> {
                val context = graph.context
                Objects.requireNonNull(context)
                AppPreferences(context)
            }

            1 -> {
                val context = graph.context
                Objects.requireNonNull(context)
                StyleRepository(context)
            }

            2 -> {
                val context = graph.context
                Objects.requireNonNull(context)
                VolumeHistory(context)
            }

            3 -> {
                val context = graph.context
                Objects.requireNonNull(context)
                VolumeDetectionManager(context)
            }

            4 -> {
                val context = graph.context
                Objects.requireNonNull(context)
                // These dependencies come from the graph's own providers, so how each one is built
                // or shared is up to those providers.
                val audioManager = graph.audioManagerProvider.get() as AudioManager
                val volumeDetectionManager =
                    graph.volumeDetectionManagerProvider.get() as VolumeDetectionManager
                VolumeRepository(
                    context = context,
                    audioManager = audioManager,
                    volumeDetectionManager = volumeDetectionManager
                )
            }

            5 -> {
                val context = graph.context
                Objects.requireNonNull(context)
                // "audio" is the system service name that returns the AudioManager.
                context.getSystemService("audio") as AudioManager
            }

            6 -> {
                val volumeRepository = graph.volumeRepositoryProvider.get() as VolumeRepository
                val volumeDetectionManager =
                    graph.volumeDetectionManagerProvider.get() as VolumeDetectionManager
                VolumeViewModel(volumeRepository, volumeDetectionManager)
            }

            else -> throw AssertionError(id)
        }
    }
}
