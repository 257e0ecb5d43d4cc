package colors

import androidx.compose.ui.graphics.Color

/** A colour swatch's click: hands its colour (a packed Color value) to the callback as a Color. */
class ColorActions(val callback: Function1<*, *>, val color: Long, val kind: Int) : () -> Unit {
  /**
   * The Long holds Color's packed bits, not ARGB, so it is rebuilt through toULong.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    (callback as (Any?) -> Any?).invoke(Color(color.toULong()))
  }
}
