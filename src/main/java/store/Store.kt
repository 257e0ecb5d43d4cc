package store

/** Told when a job finished. */
interface Store {
  /**
   * Called once a job ends; neither a result nor an error is passed.
   */
  fun onFinish()
}
