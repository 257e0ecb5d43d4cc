/*
 * Composes the panel body for either expanded state. It derives the card colours and the slider
 * style from StyleSettings, then fills one bottom-aligned row with a ringer control and slider
 * rows. The kind, fixed by the chosen constructor, picks which panel's rows are used.
 */
package app.volume2

import android.media.AudioManager
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.ringer.StyleThreePanel
import app.slider.StyleFourPanel
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.theme.VolumeStreamState
import app.util.SoundModeUtils
import app.panel.PanelParts

/**
 * VolumePanelCard's AnimatedContent body ("VolumePanelAnimation"), on the style's card: collapsed, the sound-mode
 * button and the first stream; expanded, the four-mode selector and every stream. Kind 0 (onDismiss last, style 3)
 * draws StyleThreePanel's rows, kind 1 (onDismiss ninth, style 4) StyleFourPanel's. A slider change runs [onToggle]
 * (the interaction), [onDismiss] (the feedback), then the stream's own callback; the mode button cycles the ringer
 * mode (DispatchAction) or raises [permission].
 */
class VolumePanelAnimation private constructor(
    val kind: Int,
    val items: List<VolumeSliderData>,
    val style: StyleSettings,
    val onToggle: () -> Unit,
    val haptic: Boolean,
    val context: Context,
    val mode: MutableState<RingerMode>,
    val permission: MutableState<Boolean>,
    val tracking: Boolean,
    val title: String,
    val sections: List<VolumeStreamState>,
    val labels: Map<Int, Boolean>,
    val onDismiss: () -> Unit,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    /**
     * The two secondary constructors differ only in where onDismiss sits, so the argument order at
     * the call site alone sets kind. Moving onDismiss in a call switches the rows' panel style.
     */
    constructor(
        items: List<VolumeSliderData>, style: StyleSettings, onToggle: () -> Unit, haptic: Boolean, context: Context, mode: MutableState<RingerMode>,
        permission: MutableState<Boolean>, tracking: Boolean, title: String, sections: List<VolumeStreamState>, labels: Map<Int, Boolean>, onDismiss: () -> Unit,
    ) : this(0, items, style, onToggle, haptic, context, mode, permission, tracking, title, sections, labels, onDismiss)

    constructor(
        items: List<VolumeSliderData>, style: StyleSettings, onToggle: () -> Unit, haptic: Boolean, context: Context, mode: MutableState<RingerMode>,
        permission: MutableState<Boolean>, tracking: Boolean, onDismiss: () -> Unit, title: String, sections: List<VolumeStreamState>, labels: Map<Int, Boolean>,
    ) : this(1, items, style, onToggle, haptic, context, mode, permission, tracking, title, sections, labels, onDismiss)

    @Composable
    override fun invoke(scope: AnimatedContentScope, expanded: Boolean) {
        val background = Color(style.accentColorLong)
        // The gradient accent becomes the tint unless it equals the card colour, in which case
        // white is used, so the tint is never the card colour. With both set to the same value,
        // the tint is white.
        val tint = Color(style.gradientAccentColorLong).let { if (it == background) Color.White else it }
        // The button fill is the tint at 18% alpha, packed to an ARGB Int and widened to a Long
        // for the PanelParts calls.
        val buttonBg = tint.copy(alpha = 0.18f).toArgb().toLong()
        // 50 is a percentage of the shorter side, so the buttons come out pill or circle shaped.
        val round = RoundedCornerShape(50)
        // The sixth style value is the first grey literal when the card's luminance exceeds 0.5,
        // and the second otherwise.
        val sliderStyle = VolumeSliderStyle(
            style.sliderWidth, style.sliderLength, style.cornerRadius, style.panelSpacing, tint.toArgb().toLong(),
            if (background.luminance() > 0.5f) 0xFF9E9E9EL else 0xFF5F6368L,
            VolumeStyleIcons(mediaIcon(), ringIcon(), notificationIcon(), alarmIcon(), systemIcon(), callIcon()),
        )
        // Both sides of the fallback resolve to the first item. So collapsed shows at most that
        // one row, an empty items list shows none, and expanded shows them all.
        val shown = if (expanded) items else listOfNotNull(items.firstOrNull { sections.any { it.type == AudioManager.STREAM_MUSIC && labels[it.type] == true } } ?: items.firstOrNull())
        // Card corners cap at 28 dp, so a cornerRadius of 40 draws 28 dp corners. The 12 dp
        // padding sits inside the coloured background.
        Row(
            Modifier.background(background, RoundedCornerShape(style.cornerRadius.coerceAtMost(28f).dp)).padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(style.panelSpacing.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            if (expanded) {
                // Expanded, the mode selector gets a ModeSelectionCallback built from the same
                // mode state, permission flag, haptic and onToggle.
                PanelParts.modeSelectorColumn(36f, buttonBg, tint.toArgb().toLong(), mode.value, round, ModeSelectionCallback(mode, context, permission, haptic, onToggle))
            } else {
                // Collapsed, a single 40-size button shows the current mode's icon and runs a
                // DispatchAction on click.
                PanelParts.iconButton(40f, SoundModeUtils.iconForMode(mode.value), "Sound Mode", DispatchAction(onToggle, mode, permission, context, haptic)::invoke, Modifier, buttonBg, tint.toArgb().toLong(), round, true)
            }
            // key ties each row's composition state to its stream type, so rows keep their state
            // when the list grows from one item to all on expanding.
            for (item in shown) key(item.streamType) {
                // The level is multiplied by 15 and truncated, against a maximum of 15. For
                // example, 0.5 gives 7.
                val data = VolumeStreamData(item.streamType, item.streamName, item.icon, (item.value * 15).toInt(), 15, true, item.isActive)
                val onChange = SequenceFloatAction(onToggle, onDismiss, item, kind)
                if (kind == 0) {
                    StyleThreePanel.sliderRow(data, sliderStyle, onChange::invoke, onToggle, tracking, title)
                } else {
                    StyleFourPanel.sliderRow(data, sliderStyle, onChange::invoke, onToggle, tracking, title)
                }
            }
        }
    }
}
