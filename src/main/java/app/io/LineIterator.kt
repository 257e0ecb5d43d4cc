/*
 * Reads lines lazily from the sequence's BufferedReader, holding one read-ahead line so that
 * repeated hasNext calls consume no more input.
 */
package app.io

import java.io.BufferedReader

class LineIterator(
    val sequence: LineSequence
): Iterator<String> {

    var eof = false
    var nextLine: String? = null

    override fun hasNext(): Boolean {
        // Once readLine has returned null, eof blocks any further reads.
        if (nextLine == null && !eof) {
            nextLine = (sequence.source as BufferedReader).readLine()
            if (nextLine == null) {
                eof = true
            }
        }
        return (nextLine != null)
    }
    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val next = nextLine
        // Clearing the held line makes the next hasNext read a fresh one.
        nextLine = null
        return next!!
    }
}
