package app.feedback

import android.content.Context
import util.Helpers

/** The tick a slider gives at either end of its range. */
object IconBell {
  fun show(context: Context) = Helpers.edgeFeedback(context)
}
