package clicks

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import app.ui3.SelectableText

/** Stand-in for TextLinkScope's link click lambda (handleLink): the link's listener, else a URL opens. */
class LinkClickLambda(val owner: SelectableText, val range: AnnotatedString.Range<*>, val uriHandler: UriHandler, val kind: Int) : () -> Unit {
  override fun invoke() {
    // The range's item must be a LinkAnnotation; any other item throws ClassCastException here.
    val link = range.item as LinkAnnotation
    // A listener, when present, takes over the click. Only a Url link without one opens its
    // address.
    when (link) {
      is LinkAnnotation.Url -> link.linkInteractionListener?.onClick(link) ?: try {
        uriHandler.openUri(link.url)
      } catch (e: IllegalArgumentException) {
        // An address no app can open is ignored, as Compose does.
      }
      is LinkAnnotation.Clickable -> link.linkInteractionListener?.onClick(link)
    }
  }
}
