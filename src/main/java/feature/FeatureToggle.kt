package feature

/** Whether a feature is on. */
interface FeatureToggle {
  /**
   * Implementations decide the state; this interface stores no value itself.
   */
  fun isEnabled(): Boolean
}
