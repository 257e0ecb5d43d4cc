// Stands in for an obfuscated class of Google Play services (not served; the tree's name is kept): its shared
// instance makes a tracker handle for a measurement dispatcher.
package com.google.android.gms.internal.ads

import measurement.MeasureDispatcher
import tracking.TrackerHandle

class Rd {
  fun b(dispatcher: MeasureDispatcher): TrackerHandle = TrackerHandle(dispatcher)

  companion object {
    @JvmField
    val a = Rd()
  }
}
