/*
 * Collects the view model's style flow, discards every value, and suspends until that flow
 * completes.
 */
package app.style2

internal class ReloadVolumeState(
    private val viewmodel: StyleEditViewModel,
) {
    suspend operator fun invoke() {
        viewmodel.style.collect {}
    }
}
