package app.theme

/** The fill of a highlighted (selected) preview card and its header button, ARGB. */
const val HighlightColor: Long = 0xFF2196F3
