package Q8

import U.D1
import U.x1_2

/**
 * Each kind reads different argument types: 0 takes a CharArray, 1 a List<String>, and any other
 * value draws a circle from an x1_2, so arg must match kind or the cast throws.
 */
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
                // A single char always matches with length 1, so the pair is (index, 1), or null
                // when no char occurs at or after startIndex.
                return if (index >= 0) Pair(index, 1) else null
            }
            1 -> {
                val string = first as CharSequence
                val startIndex = (second as Number).toInt()
                val strings = arg as List<String>
                val match = string.findAnyOf(strings, startIndex, ignoreCase)
                // The length comes from the matched string, so with "ab" and "abc" both in the
                // list the pair reports whichever one findAnyOf returned.
                return if (match == null) null else Pair(match.first, match.second.length)
            }
            else -> {
                val drawScope = (first as t0.e_2)
                val offset = (second as q0.b_2).a
                // circle at the offset, radius is half of D1.b in pixels
                t0.e_2.X(
                    drawScope,
                    (arg as x1_2).a(ignoreCase, true),
                    drawScope.y(D1.b) / 2.0f,
                    offset,
                    null,
                    120
                )
                return Unit
            }
        }
    }
}
