package app.feedback

import android.content.Context
import util.Helpers

/** The tick a slider gives at either end of its range. */
object EdgeFeedback {
  /**
   * One entry point, so every slider's edge tick behaves the same.
   */
  fun tick(context: Context) = Helpers.edgeFeedback(context)
}
