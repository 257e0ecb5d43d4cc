package gestures

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.SendChannel

/** Stand-ins for the private parts of Compose's DragGestureNode: its event channel and the drag-stopped event. */
class DragNode(val dragEvents: SendChannel<Any>?)

class DragStopped(val velocity: Velocity)

object DragDefaults {
  /**
   * A no-op stop callback that ignores the velocity it receives.
   */
  val defaultCallback: (Velocity) -> Unit = {}
}
