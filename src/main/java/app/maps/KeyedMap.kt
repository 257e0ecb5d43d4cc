package app.maps

/** Builds a map from alternating keys and values. */
object KeyedMap {
  /**
   * An odd count throws on the last lone key, and a repeated key keeps its last value.
   */
  fun of(vararg keysAndValues: Any): Map<String, Boolean> =
    keysAndValues.toList().chunked(2).associate { (key, value) -> key as String to value as Boolean }
}
