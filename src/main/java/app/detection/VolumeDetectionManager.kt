package app.detection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Volume changes made outside the app (other apps, the system): each one emits its stream type. */
class VolumeDetectionManager(val context: Context) {
  /**
   * One buffered slot with the oldest dropped: tryEmit from the receiver never fails, and a slow
   * collector gets only the latest change.
   */
  private val _changes = MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  val changes: SharedFlow<Int> = _changes
  private var registered = false

  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // -1 when the broadcast carries no stream type.
      _changes.tryEmit(intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1))
    }
  }

  fun start() {
    // Guards against registering twice. stop() likewise never unregisters a receiver that isn't
    // registered, which would throw.
    if (registered) return
    ContextCompat.registerReceiver(context, receiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED)
    registered = true
  }

  fun stop() {
    if (!registered) return
    context.unregisterReceiver(receiver)
    registered = false
  }
}
