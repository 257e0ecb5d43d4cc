/*
 * Keeps a snapshot of six streams in a StateFlow. Every write goes to AudioManager first, and then
 * refresh rebuilds the whole list from the system's current levels, so the flow shows what the
 * system accepted rather than the requested value. initialize must run before the list holds
 * anything, and it also starts the detection manager, which release stops.
 */
package app.volume

import android.content.Context
import android.media.AudioManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.filled.Settings
import app.detection.VolumeDetectionManager
import app.theme.VolumeStreamState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The stream volumes: steps and sets them through AudioManager and keeps their levels for the panel. */
class VolumeRepository(
    val context: Context,
    val audioManager: AudioManager,
    val volumeDetectionManager: VolumeDetectionManager,
) {
    /**
     * Empty until the first refresh; only this class writes it, and collectors see the read-only
     * streams.
     */
    private val _streams = MutableStateFlow<List<VolumeStreamState>>(emptyList())
    val streams: StateFlow<List<VolumeStreamState>> = _streams

    /** The stream the volume keys step. */
    val activeStream get() = AudioManager.STREAM_MUSIC

    fun initialize() {
        refresh()
        volumeDetectionManager.start()
    }

    /** One step up (1) or down (-1) of the active stream, without the system's volume UI. */
    fun adjust(direction: Int) {
        // Any positive direction raises and zero or below lowers, so adjust(0) steps down one
        // step.
        audioManager.adjustStreamVolume(activeStream, if (direction > 0) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER, 0)
        refresh()
    }

    fun setVolume(streamType: Int, level: Int) {
        audioManager.setStreamVolume(streamType, level, 0)
        refresh()
    }

    /** Reads every stream's level and range again. */
    fun refresh() {
        // The order and the priorities 1 to 6 are fixed; only STREAM_MUSIC is marked active, since
        // stream() compares each type with activeStream.
        _streams.value = listOf(
            stream(AudioManager.STREAM_MUSIC, "Media", Icons.Filled.MusicNote, 1),
            stream(AudioManager.STREAM_RING, "Ring", Icons.Filled.Call, 2),
            stream(AudioManager.STREAM_VOICE_CALL, "Call", Icons.Filled.PhoneInTalk, 3),
            stream(AudioManager.STREAM_NOTIFICATION, "Notification", Icons.Filled.Notifications, 4),
            stream(AudioManager.STREAM_ALARM, "Alarm", Icons.Filled.Alarm, 5),
            stream(AudioManager.STREAM_SYSTEM, "System", Icons.Filled.Settings, 6),
        )
    }

    private fun stream(type: Int, name: String, icon: androidx.compose.ui.graphics.vector.ImageVector, priority: Int) =
        VolumeStreamState(type, name, audioManager.getStreamVolume(type), audioManager.getStreamMaxVolume(type), type == activeStream, icon, priority)

    /**
     * Only stops detection; the last stream list stays in the flow.
     */
    fun release() = volumeDetectionManager.stop()
}
