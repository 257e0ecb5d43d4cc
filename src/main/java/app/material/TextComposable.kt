/*
 * Lets code that holds a Composer draw material3 Text in that composition; only part of the
 * caller's default mask is honoured.
 */
package app.material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** Forwarder for material3 Text called with an explicit Composer; a set bit of [default] leaves that argument at its default. */
object TextComposable {
  /**
   * Only color, fontWeight and style react to default, through bits 4, 32 and 0x10000. fontSize,
   * letterSpacing, lineHeight, fontStyle, fontFamily, decoration, alignment, overflow, softWrap,
   * line limits and onTextLayout are not forwarded, so Text uses its own defaults for them.
   */
  @JvmStatic
  fun show(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
    default: Int,
  ) {
    // Example: default = 36 (4 + 32) gives Color.Unspecified and no font weight, while a non-null
    // style is still used. color is a packed Color value turned back into a Color. A null style
    // falls back to LocalTextStyle.current even when bit 0x10000 is clear.
    val content: @Composable () -> Unit = {
      Text(
        text,
        modifier ?: Modifier,
        color = if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
        fontWeight = if (default and 32 != 0) null else fontWeight,
        style = if (default and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
      )
    }
    // Runs with the caller's Composer and 1 as changed; changed, changed1 and default are not
    // read.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}
