/*
 * Wraps several shapes of source as a Sequence, and the integer kind tells iterator() how to cast
 * the source.
 */
package app.io

import sequences.FlowIterator
import java.io.BufferedReader

// Iterates [source] in the way chosen by [kind].
class LineSequence(
    val kind: Int,
    val source: Any,
): Sequence<Any> {
    /**
     * Kind 0 iterates lines, and kind 2 runs a sequence builder block.
     */
    constructor(reader: BufferedReader) : this(0, reader)
    constructor(block: suspend SequenceScope<Any>.() -> Unit) : this(2, block)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any> = when (kind) {
        0 -> LineIterator(this)
        1 -> FlowIterator(this)
        2 -> iterator(source as suspend SequenceScope<Any>.() -> Unit)
        3 -> source as Iterator<Any>
        4 -> (source as Array<Any>).iterator()
        else -> (source as Iterable<Any>).iterator()
    }
}
