/*
 * Writes an accessibility content description for a streams expand/collapse control, choosing the
 * text from the captured flag and hidden count.
 */
package app.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class StreamsExpandSemantics(
    val collapsed: Boolean,
    val hiddenCount: Int
) : (Any?) -> Any? {

    override fun invoke(semanticsScope: Any?): Any {

        val customKey = semanticsScope as SemanticsPropertyReceiver
        // When collapsed is true the label is "Collapse other streams"; otherwise a hiddenCount of
        // 3 gives "Show 3 more streams".
        val label = if (collapsed) {
            "Collapse other streams"
        } else {
            "Show ${hiddenCount} more streams"
        }

        customKey.contentDescription =
            label

        return Unit
    }
}
