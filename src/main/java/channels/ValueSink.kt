package channels

/** Stand-in for the small callback VolumeLambda's unidentified case 16 hands a value to. */
fun interface ValueSink {
  /**
   * The value is untyped and may be null.
   */
  fun deliver(value: Any?)
}
