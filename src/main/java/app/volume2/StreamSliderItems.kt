package app.volume2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.style.StyleSettings
import app.theme.VolumeStreamState

class StreamSliderItems(
    val option: List<VolumeStreamState>,
    val isLandscape: StyleSettings,
    val activeMode: Boolean,
    val startY: List<VolumeSliderData>,
    val textColor: Long,
    val onModeInteraction: (Any?, Any?) -> Any?,
    val onPress: () -> Any?,
    val asc: Boolean
) : (Any?) -> Any? {

    private fun addItems(adds: LazyListScope): Any {
        val data = option
        val size = data.size

        val itemsIndexed = ListItemContent(data, isLandscape, activeMode, startY, textColor, onModeInteraction, onPress, asc)

        // Registers one lazy item per mode under the key StreamItemKey(0, data); an empty
        // option list produces no items. Group tag 0 keeps these keys separate from the tag 1 used
        // by the sections block.
        adds.items(size, StreamItemKey(0, data), { null }, animatedContent(composableLambdaInstance(2039820996, true, itemsIndexed)))
        return Unit
    }

    override fun invoke(p1: Any?): Any {
        return addItems(p1 as LazyListScope)
    }
}
