/*
 * Lets code that holds a Composer place a Spacer with the given modifier in that composition.
 */
package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Forwarder for Spacer called with an explicit Composer. */
object SpacerForwarder {
  @JvmStatic
  fun spacer(composer: Composer, modifier: Modifier) {
    val content: @Composable () -> Unit = { Spacer(modifier) }
    // Runs with the caller's Composer and changed fixed at 1.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}
