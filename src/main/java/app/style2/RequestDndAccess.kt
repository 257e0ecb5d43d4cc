/*
 * Sets the overlay preferences' DndAccessRequested flag to true; nothing else is changed.
 */
package app.style2

internal class RequestDndAccess(
    private val viewmodel: StyleEditViewModel,
) {
    suspend operator fun invoke() {
        viewmodel.overlayPreferences.setDndAccessRequested(true)
    }
}
