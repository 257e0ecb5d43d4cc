// Stands in for internals of Google Play services measurement (play-services-measurement is not served; its
// classes are obfuscated, so the tree's names are kept): the scope a measurement component runs in, its host and
// tracker, the dispatcher a component builds, and the layout info a scope hands out. Nothing here runs them.
package measurement

import android.content.Context
import dimensions.Dimensions
import sizing.LayoutSize

abstract class MeasurementScope {
  abstract fun layoutSize(): LayoutSize
  abstract fun layoutInfo(): LayoutInfo
  abstract fun context(): Context
  abstract fun tracker(): Tracker
  abstract fun dimensions(): Dimensions
}

class LayoutInfo

class Tracker {
  var refreshed = false

  fun refresh() {
    refreshed = true
  }
}

class MeasureHost(@JvmField val tracker: Tracker) {
  companion object {
    @JvmStatic
    fun ensureReady(tracker: Tracker?) {
      checkNotNull(tracker) { "Component not created" }
    }
  }
}

class MeasureDispatcher(val kind: Int, val owner: Any)
