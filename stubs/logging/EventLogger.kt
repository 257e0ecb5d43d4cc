// Stands in for Play Billing's event logger (Play Billing is not served; its class is obfuscated, so the tree's name
// is kept): hands each billing log event to its transport unless setting the transport up failed.
package logging

import com.google.android.datatransport.Transport
import com.google.android.gms.internal.play_billing.h2_2

class EventLogger(val kind: Int) {
  @JvmField var transport: Transport<Any?>? = null
  @JvmField var unavailable = false

  fun log(event: h2_2) {
    if (!unavailable) transport?.send(event)
  }
}
