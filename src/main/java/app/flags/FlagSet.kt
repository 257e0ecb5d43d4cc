package app.flags

/** The view-model class names that the app's own factory builds. */
class FlagSet(val map: Map<String, Boolean>) {
  /**
   * A name absent from the map counts the same as one mapped to false.
   */
  fun contains(name: String): Boolean = map[name] == true
}
