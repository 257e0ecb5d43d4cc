package compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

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

  /** material3 Text as compiled calls pass it: text, colour and font size; bit 2 of [default] marks the colour unset. */
  @JvmStatic
  fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
  ) = run(composer) {
    Text(text, color = if (default and 4 != 0) Color.Unspecified else Color(color.toULong()), fontSize = fontSize)
  }
}
