package text

import androidx.compose.ui.text.AnnotatedString

/** Stand-in for Compose's internal TextLinkScope: the current text and the annotators that restyle it. */
class TransformableValue(var current: AnnotatedString, val transforms: List<Any?>)

/** Stand-in for Compose's internal TextAnnotatorScope: the text the annotators change. */
class TransformScope(var value: AnnotatedString)
