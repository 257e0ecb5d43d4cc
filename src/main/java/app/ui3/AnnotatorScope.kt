package app.ui3

import androidx.compose.ui.text.AnnotatedString

/** Stand-in for Compose's private TextAnnotatorScope: the link text as given and as styled. */
class AnnotatorScope(val sourceText: AnnotatedString) {
  /**
   * Starts as the source text. Only this value is replaced; sourceText stays as given.
   */
  var styledText: AnnotatedString = sourceText
}
