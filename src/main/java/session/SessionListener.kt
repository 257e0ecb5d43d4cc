package session

/** Told of a named event with a value. */
interface SessionListener {
  /**
   * name may be null, and implementations must accept that.
   */
  fun onEvent(name: String?, value: Long)
}
