package app.style

import kotlinx.serialization.Serializable

/** The screen edge the panel sits on. */
@Serializable
enum class Side { LEFT, RIGHT }
