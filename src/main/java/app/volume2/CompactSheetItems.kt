package app.volume2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.style.StyleSettings
import app.theme.VolumeStreamState
import kotlin.jvm.internal.Ref

/**
 * Builds the compact sheet's lazy list: a sound-mode header, one row per entry in items, then a
 * footer. The public invoke adapts this to an untyped Function1.
 */
class CompactSheetItems(
    val items: List<VolumeStreamState>,
    val containerColor: Long,
    val onClick: () -> Any?,
    val mode: RingerMode,
    val iconTint: Ref.LongRef,
    val textColor: Long,
    val accentColor: Long,
    val style: StyleSettings,
    val entries: List<VolumeSliderData>,
    val surfaceColor: Long,
    val onChange: (Any?, Any?) -> Any?,
    val onActive: () -> Any?,
    val rounded: Boolean
) : (Any?) -> Any? {

    private fun invoke(adds: LazyListScope): Any {
        val onChange = onChange

        // header item above the list
        val headerContent = SoundModeHeaderItem(containerColor, onClick, mode, iconTint, textColor, accentColor)
        // The header is added before the stream items and the footer after them, so the header
        // always stays first in the list, including when items is empty.
        adds.item(null, null, animatedContent(composableLambdaInstance(-1524460986, true, headerContent)))

        val addEventListener = items
        // The size is read once here, so the lazy list gets exactly this many stream rows.
        val size = addEventListener.size

        val consoleError = ListItemContentBasic(
            addEventListener, style, entries, surfaceColor, onChange, onActive, rounded
        )
        // Tag 1 in StreamItemKey keeps these keys apart from the tag-0 keys in
        // StreamSliderItems, so the two lists can share a lazy scope without key collisions.
        adds.items(size, StreamItemKey(1, addEventListener), { null }, animatedContent(composableLambdaInstance(2039820996, true, consoleError)))
        adds.item(null, null, SoundModeComposables.footer)
        return Unit
    }

    override fun invoke(p1: Any?): Any {
        // Any argument other than a LazyListScope throws ClassCastException here.
        return invoke(p1 as LazyListScope)
    }
}
