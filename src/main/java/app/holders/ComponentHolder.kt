package app.holders

/** Something that holds a component: the application its graph, an activity its activity component. */
interface ComponentHolder {
  /**
   * Typed as Any: the holder itself promises no particular component type.
   */
  fun generatedComponent(): Any
}
