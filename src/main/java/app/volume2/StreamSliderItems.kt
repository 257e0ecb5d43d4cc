package app.volume2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.style.StyleSettings
import app.theme.VolumeStreamState

/**
 * Lazy-list builder for the stream rows. invoke expects a LazyListScope and fails the cast
 * otherwise.
 */
class StreamSliderItems(
    val items: List<VolumeStreamState>,
    val style: StyleSettings,
    val enabled: Boolean,
    val entries: List<VolumeSliderData>,
    val surfaceColor: Long,
    val onChange: (Any?, Any?) -> Any?,
    val onActive: () -> Any?,
    val rounded: Boolean
) : (Any?) -> Any? {

    private fun addItems(adds: LazyListScope): Any {
        val data = items
        val size = data.size

        val itemsIndexed = ListItemContent(data, style, enabled, entries, surfaceColor, onChange, onActive, rounded)

        // Registers one lazy item per stream under the key StreamItemKey(0, data); an empty
        // items list produces no items. Group tag 0 keeps these keys separate from the tag 1 used
        // by CompactSheetItems.
        adds.items(size, StreamItemKey(0, data), { null }, animatedContent(composableLambdaInstance(2039820996, true, itemsIndexed)))
        return Unit
    }

    override fun invoke(p1: Any?): Any {
        return addItems(p1 as LazyListScope)
    }
}
