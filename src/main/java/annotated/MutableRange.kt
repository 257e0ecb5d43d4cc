package annotated

import androidx.compose.ui.text.AnnotatedString

/** Stand-in for Compose's private AnnotatedString.Builder.MutableRange: an end of Int.MIN_VALUE is still open. */
class MutableRange(val item: Any?, val start: Int, val end: Int, val tag: String) {
  /**
   * Example: an end of Int.MIN_VALUE with defaultEnd 12 gives a range ending at 12.
   */
  fun toRange(defaultEnd: Int): AnnotatedString.Range<Any?> =
    AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}
