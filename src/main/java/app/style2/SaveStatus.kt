package app.style2

/** The outcome of a save, as the editor's view model exposes it. */
sealed class SaveStatus
