package app.theme

/** How the volume panel opens: collapsed to the active stream, or expanded with every stream. */
enum class PanelStyle { Collapsed, Expanded }
