/*
 * Composes one grid cell for the style at a given index. The cell counts as selected when its item
 * equals the shared selection and as enabled from serviceOn, and StyleCard draws it.
 */
package app.accessibility

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class VolumeItemContent(
    private val items: List<VolumeStyleCardData>,
    private val isDark: Boolean,
    private val onClick: (VolumeStyleCardData) -> Unit,
    private val selection: MutableState<VolumeStyleCardData?>,
    private val serviceOn: MutableState<Boolean>
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // index must fall within items; outside that range the list access throws.
        val item = items[index]
        val selected = selection.value == item
        val isPremium = item.isPremium
        val enabled = serviceOn.value
        // A click first stores the item as the shared selection and then calls onClick, so the
        // callback already sees it selected.
        val onCardClick: () -> Unit = remember(item, onClick) {
            {
                selection.value = item
                onClick(item)
            }
        }
        StyleCard(item, selected, isDark, isPremium, enabled, onCardClick)
    }
}
