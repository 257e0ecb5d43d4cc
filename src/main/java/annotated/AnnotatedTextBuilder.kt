package annotated

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** Stand-in for the private range list of Compose's AnnotatedString.Builder: the span styles of [source], editable. */
class AnnotatedTextBuilder(val source: AnnotatedString) {
  val ranges: MutableList<Any?> = source.spanStyles.map { MutableRange(it.item, it.start, it.end, it.tag) }.toMutableList()

  @Suppress("UNCHECKED_CAST")
  fun build(): AnnotatedString = AnnotatedString(
    source.text,
    ranges.map { (it as MutableRange).toRange(source.length) as AnnotatedString.Range<SpanStyle> },
    source.paragraphStyles,
  )
}
