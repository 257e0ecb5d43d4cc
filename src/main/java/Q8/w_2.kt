/*
 * Packs three two-argument callbacks into one class, chosen by kind. Kinds 0 and 1 search a
 * CharSequence from a start index for the next occurrence of the captured chars or strings, and
 * return its index and length as a Pair. Any other kind draws one slider tick circle at the given
 * offset. The captured arg is cast to whatever the chosen kind needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q8

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

class w_2(
    val kind: Int,
    val arg: Any,
    val ignoreCase: Boolean,
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val ignoreCase = ignoreCase
        val arg = arg
        when (kind) {
            0 -> {
                val string = first as CharSequence
                val startIndex = (second as Number).toInt()
                val char = arg as CharArray
                val index = string.indexOfAny(char, startIndex, ignoreCase)
                // A single-character match always spans 1; null signals no further occurrence from
                // startIndex.
                return if (index >= 0) Pair(index, 1) else null
            }
            1 -> {
                val string = first as CharSequence
                val startIndex = (second as Number).toInt()
                val strings = arg as List<String>
                val match = string.findAnyOf(strings, startIndex, ignoreCase)
                // The length is taken from the matched string, so text "xabc" with strings ["ab",
                // "c"] from index 0 gives (1, 2).
                return if (match == null) null else Pair(match.first, match.second.length)
            }
            else -> {
                val drawScope = (first as DrawScope)
                val offset = (second as Offset)
                // circle at the offset, radius is half of D1.b in pixels
                drawScope.drawCircle(
                    (arg as SliderColors).tickColor(ignoreCase, true),
                    with(drawScope) { SliderDefaults.TickSize.toPx() } / 2.0f,
                    offset,
                )
                return Unit
            }
        }
    }
}
