package app.ui2

class StreamsExpandSemantics(
    val collapsed: Boolean,
    val hiddenCount: Int
) : (Any?) -> Any? {

    /**
     * The label depends on collapsed, so for example a hiddenCount of 3 reads "Show 3 more
     * streams".
     */
    override fun invoke(semanticsScope: Any?): Any {

        val customKey = semanticsScope as Q0.x_2
        val label = if (collapsed) {
            "Collapse other streams"
        } else {
            "Show ${hiddenCount} more streams"
        }

        Q0.v_2.a(
            customKey,
            label
        )

        return Unit
    }
}
