@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package annotated

import androidx.compose.ui.text.AnnotatedString

/**
 * Stand-in for the private annotation list of Compose's AnnotatedString.Builder: the annotations of [source] (span
 * and paragraph styles, links, string annotations) in their order, editable.
 */
class AnnotatedTextBuilder(val source: AnnotatedString) {
  /**
   * A null annotation list yields an empty, editable list. Each entry keeps its item, span and
   * tag.
   */
  val ranges: MutableList<Any?> = (source.annotations ?: emptyList()).map { MutableRange(it.item, it.start, it.end, it.tag) }.toMutableList()

  @Suppress("UNCHECKED_CAST")
  fun build(): AnnotatedString = AnnotatedString(
    source.text,
    ranges.map { (it as MutableRange).toRange(source.length) as AnnotatedString.Range<out AnnotatedString.Annotation> },
  )
}
