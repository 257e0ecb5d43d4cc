/*
 * Registers a StateBroadcastReceiver for ringer-mode and interruption-filter change broadcasts
 * when a DisposableEffect runs, and returns an UnregisterReceiverAction as the effect's result.
 * Compose disposes that result when the effect leaves composition or restarts. The receiver is
 * built around stateHolder, and the result is given the same context and receiver instance that
 * were registered. Index only selects the integer tags passed to both objects; every branch
 * registers the same two actions.
 */
package app.volume2

import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class RingerModeReceiverEffect(
    val context: Context,
    val stateHolder: MutableState<RingerMode>,
    val Index: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(DisposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Index 0 to 4 passes Index to the receiver and Index plus 6 to the result, so Index 2
        // gives tags 2 and 8; any other Index, negative ones included, falls to the else branch
        // with tags 5 and 11.
        when (Index) {
            0 -> {
                var receiver: StateBroadcastReceiver =
                    StateBroadcastReceiver(stateHolder, 0)
                // A new receiver is registered on every invoke, and the result object built below
                // is handed that exact instance, so the two must stay paired.
                context.registerReceiver(
                    receiver,
                    IntentFilter().apply {
                        // The filter matches AudioManager's ringer-mode change and
                        // NotificationManager's interruption-filter change, so both ringer changes
                        // and Do Not Disturb changes reach the receiver.
                        addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
                        addAction(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)
                    }
                )
                return UnregisterReceiverAction(context, 6, receiver)
            }

            1 -> {
                var receiver: StateBroadcastReceiver =
                    StateBroadcastReceiver(stateHolder, 1)
                context.registerReceiver(
                    receiver,
                    IntentFilter().apply {
                        addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
                        addAction(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)
                    }
                )
                return UnregisterReceiverAction(context, 7, receiver)
            }

            2 -> {
                var receiver: StateBroadcastReceiver =
                    StateBroadcastReceiver(stateHolder, 2)
                context.registerReceiver(
                    receiver,
                    IntentFilter().apply {
                        addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
                        addAction(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)
                    }
                )
                return UnregisterReceiverAction(context, 8, receiver)
            }

            3 -> {
                var receiver: StateBroadcastReceiver =
                    StateBroadcastReceiver(stateHolder, 3)
                context.registerReceiver(
                    receiver,
                    IntentFilter().apply {
                        addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
                        addAction(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)
                    }
                )
                return UnregisterReceiverAction(context, 9, receiver)
            }

            4 -> {
                var receiver: StateBroadcastReceiver =
                    StateBroadcastReceiver(stateHolder, 4)
                context.registerReceiver(
                    receiver,
                    IntentFilter().apply {
                        addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
                        addAction(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)
                    }
                )
                return UnregisterReceiverAction(context, 10, receiver)
            }

            else -> {
                var receiver: StateBroadcastReceiver =
                    StateBroadcastReceiver(stateHolder, 5)
                context.registerReceiver(
                    receiver,
                    IntentFilter().apply {
                        addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
                        addAction(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)
                    }
                )
                return UnregisterReceiverAction(context, 11, receiver)
            }
        }
    }
}
