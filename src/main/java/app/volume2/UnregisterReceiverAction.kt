package app.volume2

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/** RingerModeReceiverEffect's disposal: the receiver it registered comes off when the panel leaves (kinds 6-11 alike). */
class UnregisterReceiverAction(val context: Context, val kind: Int, val receiver: BroadcastReceiver) : DisposableEffectResult {
    /**
     * Android throws IllegalArgumentException when it unregisters a receiver that is not
     * registered, so this must run only once for each registration.
     */
    override fun dispose() = context.unregisterReceiver(receiver)
}
