package app.volume2

/** A button's click: runs [onClick]. */
class ClickAction(val onClick: () -> Unit, val kind: Int) : () -> Unit {
    /**
     * Every kind behaves the same way: a click only forwards to onClick.
     */
    override fun invoke() {
        onClick()
    }
}
