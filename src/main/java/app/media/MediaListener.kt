package app.media

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState

/** The playing media session as the media panel shows it: its controller, playback state (3 = playing), title and artist. */
class MediaListener(val context: Context) {
  @JvmField var controller: MediaController? = null
  @JvmField var playbackState: Int = PlaybackState.STATE_NONE
  @JvmField var title: String = ""
  @JvmField var artist: String = ""

  /** Reads the first active media session again. */
  fun refresh() {
    // The session list is asked as the app's notification listener; without its access the system refuses it: no media then.
    val sessions = try {
      // Only sessions visible to this listener component are returned.
      context.getSystemService(MediaSessionManager::class.java)!!.getActiveSessions(ComponentName(context, MusicNotificationListener::class.java))
    } catch (e: SecurityException) {
      // Without access the list is empty, and every field below falls back to its empty value.
      emptyList()
    }
    // Only the first active session is shown. With none, controller is null, the state is
    // STATE_NONE and both strings are empty.
    controller = sessions.firstOrNull()
    playbackState = controller?.playbackState?.state ?: PlaybackState.STATE_NONE
    // Missing metadata or a missing key gives an empty string rather than null.
    title = controller?.metadata?.getString("android.media.metadata.TITLE") ?: ""
    artist = controller?.metadata?.getString("android.media.metadata.ARTIST") ?: ""
  }
}
