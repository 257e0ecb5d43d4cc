package compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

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

  /** Image; the calls give painter, description, modifier and content scale, the rest at their defaults. */
  @JvmStatic
  fun image(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
  ) = run(composer) { Image(painter, contentDescription, modifier, contentScale = contentScale) }

  /** painterResource, read with an explicit Composer. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun painter(composer: Composer, id: Int): Painter {
    val read: @Composable () -> Painter = { painterResource(id) }
    return (read as (Composer, Int) -> Painter)(composer, 1)
  }
}
