package state

/** When the panel was last used (a key step or a slider move), in ms since the epoch. */
class InteractionTime {
  /**
   * Volatile, so a time set on one thread is seen on others. It is 0 until first set.
   */
  @Volatile private var time = 0L

  fun updateTime(now: Long) {
    time = now
  }

  fun lastTime(): Long = time
}
