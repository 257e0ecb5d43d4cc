package app.volume2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.style.StyleSettings
import app.theme.VolumeStreamState
import kotlin.jvm.internal.Ref

class CompactSheetItems(
    val startY: List<VolumeStreamState>,
    val finalY: Long,
    val onInteraction: () -> Any?,
    val option: RingerMode,
    val isLandscape: Ref.LongRef,
    val textColor: Long,
    val dataC: Long,
    val activeMode: StyleSettings,
    val dataB: List<VolumeSliderData>,
    val startX: Long,
    val eventListenerImpl: (Any?, Any?) -> Any?,
    val animatedX: () -> Any?,
    val endY: Boolean
) : (Any?) -> Any? {

    private fun invoke(adds: LazyListScope): Any {
        val eventListenerImpl = eventListenerImpl

        // header item above the list
        val headerContent = SoundModeHeaderItem(finalY, onInteraction, option, isLandscape, textColor, dataC)
        // The header is added before the mode items and the footer after them, so the header
        // always stays first in the list, including when startY is empty.
        adds.item(null, null, animatedContent(composableLambdaInstance(-1524460986, true, headerContent)))

        val addEventListener = startY
        val size = addEventListener.size

        val consoleError = ListItemContentBasic(
            addEventListener, activeMode, dataB, startX, eventListenerImpl, animatedX, endY
        )
        // Tag 1 in StreamItemKey keeps these keys apart from the tag-0 keys in the column
        // block, so the two lists can share a lazy scope without key collisions.
        adds.items(size, StreamItemKey(1, addEventListener), { null }, animatedContent(composableLambdaInstance(2039820996, true, consoleError)))
        adds.item(null, null, SoundModeComposables.footer)
        return Unit
    }

    override fun invoke(p1: Any?): Any {
        return invoke(p1 as LazyListScope)
    }
}
