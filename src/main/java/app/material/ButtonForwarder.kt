/*
 * Lets code that holds a Composer draw a material3 Button in that composition.
 */
package app.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Forwarder for material3 Button called with an explicit Composer; the call gives only onClick and content. */
object ButtonForwarder {
  /**
   * enabled, shape, colors, elevation, border, contentPadding, interactionSource and the masks are
   * not passed on, so the button is always enabled and keeps material3's default look.
   */
  @JvmStatic
  fun button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
    border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int,
    default: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val label = content as @Composable RowScope.() -> Unit
    // A null modifier becomes the empty Modifier.
    val body: @Composable () -> Unit = { Button(onClick, modifier ?: Modifier, content = label) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
  }
}
