package velocity

/**
 * Stand-ins for the internal sample buffers of Compose's VelocityTracker, which the drag-stop lambda reads and
 * clears: one tracker per axis, each with a ring of (time, position) samples.
 */
class VelocityTracker {
  val xTracker: Any = AxisVelocityTracker()
  val yTracker: Any = AxisVelocityTracker()
  var lastEventTime = 0L
}

class AxisVelocityTracker {
  val samples = arrayOfNulls<Pair<Long, Float>>(20)
  var index = 0

  fun add(time: Long, position: Float) {
    samples[index] = time to position
    // Wraps at 20, so once the ring is full the newest sample overwrites the oldest.
    index = (index + 1) % samples.size
  }

  /** The velocity from the oldest to the newest sample, in units per second, within [-limit, limit]. */
  fun calculateVelocity(limit: Float): Float {
    // Sorted by time because array order stops being chronological after wrapping. Null slots are
    // ones never filled.
    val points = samples.filterNotNull().sortedBy { it.first }
    if (points.size < 2) return 0f
    // Samples (0 ms, 10) and (500 ms, 60) give (60 - 10) / 0.5 = 100 per second.
    val seconds = (points.last().first - points.first().first) / 1000f
    if (seconds <= 0f) return 0f
    return ((points.last().second - points.first().second) / seconds).coerceIn(-limit, limit)
  }
}
