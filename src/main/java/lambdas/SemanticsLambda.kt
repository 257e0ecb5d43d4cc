package lambdas

/** A semantics action's callback handed on to the function it wraps (an R8 lambda group; kind 12 takes an index). */
class SemanticsLambda(val kind: Int, val action: (Int) -> Boolean) : (Int) -> Boolean {
  /**
   * Returns the wrapped action's result unchanged, for the same index.
   */
  override fun invoke(index: Int): Boolean = action(index)
}
