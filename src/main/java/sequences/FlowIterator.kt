package sequences

import app.io.LineSequence

/** Iterates the items that a [LineSequence] of kind 1 holds as its source. */
class FlowIterator(sequence: LineSequence) : Iterator<Any> {
  /**
   * The source must be an Iterable, or this throws ClassCastException.
   */
  private val items = (sequence.source as Iterable<*>).iterator()

  override fun hasNext(): Boolean = items.hasNext()

  /**
   * A null item throws NullPointerException.
   */
  override fun next(): Any = items.next()!!
}
