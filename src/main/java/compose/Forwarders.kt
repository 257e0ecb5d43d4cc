package compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Forwarders for lines that call a library composable with an explicit Composer, which Kotlin can't: each runs
 * the real composable in the composer it is given.
 */
object Forwarders {
  @Suppress("UNCHECKED_CAST")
  private fun run(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  @JvmStatic
  fun box(modifier: Modifier, composer: Composer, changed: Int) = run(composer) { Box(modifier) }
}
