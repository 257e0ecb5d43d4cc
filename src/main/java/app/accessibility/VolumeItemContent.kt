package app.accessibility

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class VolumeItemContent(
    private val items: List<VolumeStyleCardData>,
    private val isEnabled: Boolean,
    private val onClick: (VolumeStyleCardData) -> Unit,
    private val expanded: MutableState<VolumeStyleCardData?>,
    private val listState: MutableState<Boolean>
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // index must be within items, otherwise this throws IndexOutOfBoundsException.
        val item = items[index]
        // Selection compares by equality, so two equal items both show as selected.
        val selected = expanded.value == item
        val isPremium = item.isPremium
        val enabled = listState.value
        // Sets the selection before calling onClick, so the callback sees the new value.
        val onCardClick: () -> Unit = remember(item, onClick) {
            {
                expanded.value = item
                onClick(item)
            }
        }
        StyleCard(item, selected, isEnabled, isPremium, enabled, onCardClick)
    }
}
