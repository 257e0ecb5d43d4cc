package app.volume2

import app.style.StyleSettings
import E.k_2
import kotlin.jvm.internal.Ref

class SoundModeSectionsBlock(
    val startY: List<SoundMode>,
    val finalY: Long,
    val onInteraction: () -> Any?,
    val option: SoundMode,
    val isLandscape: Ref.LongRef,
    val textColor: Long,
    val dataC: Long,
    val activeMode: StyleSettings,
    val dataB: List<SoundMode>,
    val startX: Long,
    val eventListenerImpl: (Any?, Any?) -> Any?,
    val animatedX: () -> Any?,
    val endY: Boolean
) : (Any?) -> Any? {

    private fun invoke(adds: k_2): Any {
        val eventListenerImpl = eventListenerImpl

        // header item above the list
        val headerContent = SoundModeHeaderItem(finalY, onInteraction, option, isLandscape, textColor, dataC)
        // The header is added before the mode items and the footer after them, so the header
        // always stays first in the list, including when startY is empty.
        k_2.o(adds, g0.d_2(-1524460986, headerContent, true))

        val addEventListener = startY
        val size = addEventListener.size

        val consoleError = ListItemContentBasic(
            addEventListener, activeMode, dataB, startX, eventListenerImpl, animatedX, endY
        )
        // Tag 1 in SoundModeItemKey keeps these keys apart from the tag-0 keys in the column
        // block, so the two lists can share a lazy scope without key collisions.
        adds.p(size, SoundModeItemKey(1, addEventListener), g0.d_2(2039820996, consoleError, true))
        k_2.o(adds, SoundModeComposables.footer)
        return Unit
    }

    override fun invoke(p1: Any?): Any {
        return invoke(p1 as k_2)
    }
}
