package input

import androidx.compose.ui.input.pointer.PointerInputChange
import velocity.AxisVelocityTracker
import velocity.VelocityTracker

/** Stand-in for Compose's internal addPointerInputChange: records the change's position in each axis tracker. */
object VelocityTracking {
  /**
   * The offset shifts only the sample times; positions are recorded unchanged.
   */
  fun addPointerChange(tracker: VelocityTracker, change: PointerInputChange, offset: Long) {
    (tracker.xTracker as AxisVelocityTracker).add(change.uptimeMillis + offset, change.position.x)
    (tracker.yTracker as AxisVelocityTracker).add(change.uptimeMillis + offset, change.position.y)
    // Stores the raw time, without the offset added to the samples.
    tracker.lastEventTime = change.uptimeMillis
  }
}
