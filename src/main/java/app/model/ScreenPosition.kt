package app.model

/** A place on screen for the panel, shown by name with a description. */
data class ScreenPosition(val name: String, val description: String)
