/*
 * Saves a copy of the current style whose isPurchased field is set to the given value, replacing
 * the stored style.
 */
package app.style2

internal class SetMutedState(
    private val viewmodel: StyleEditViewModel,
    private val value: Boolean,
) {
    suspend operator fun invoke() {
        viewmodel.styleRepository.save(viewmodel.style.value.copy(isPurchased = value))
    }
}
