package overlay

/** A window's size and position, as saved before the overlay expands to full screen. */
data class OverlayBounds(val width: Int, val height: Int, val x: Int, val y: Int)
