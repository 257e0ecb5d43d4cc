package app.volume2

import app.style.StyleSettings
import E.k_2

class SoundModeLazyColumnBlock(
    val option: List<SoundMode>,
    val isLandscape: StyleSettings,
    val activeMode: Boolean,
    val startY: List<SoundMode>,
    val textColor: Long,
    val onModeInteraction: (Any?, Any?) -> Any?,
    val onPress: () -> Any?,
    val asc: Boolean
) : (Any?) -> Any? {

    private fun addItems(adds: k_2): Any {
        val data = option
        val size = data.size

        val itemsIndexed = ListItemContent(data, isLandscape, activeMode, startY, textColor, onModeInteraction, onPress, asc)

        // Registers one lazy item per mode under the key SoundModeItemKey(0, data); an empty
        // option list produces no items. Group tag 0 keeps these keys separate from the tag 1 used
        // by the sections block.
        adds.p(size, SoundModeItemKey(0, data), g0.d_2(2039820996, itemsIndexed, true))
        return Unit
    }

    override fun invoke(p1: Any?): Any {
        return addItems(p1 as k_2)
    }
}
