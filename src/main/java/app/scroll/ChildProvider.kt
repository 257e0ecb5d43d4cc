package app.scroll

/** Gives the measurables of one child, by its index. */
interface ChildProvider {
    /**
     * Entries are typed Any?, so callers cast each measurable themselves.
     */
    fun measurables(index: Int): List<Any?>
}
