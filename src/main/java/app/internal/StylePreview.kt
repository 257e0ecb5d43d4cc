package app.internal

import android.media.AudioManager
import android.media.session.PlaybackState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.cardcontent.ExpandableCardContent
import app.cardcontent.ExpandableSoundCard
import app.cardcontent.PixelPillsCard
import app.cardcontent.SoundCardContent
import app.cardcontent.VolumeCardContent
import app.cardcontent.VolumeListCard
import app.media.MediaListener
import app.notice.card.NotificationCardContent
import app.style.Side
import app.style.StreamIcons
import app.style.StyleSettings
import app.style.VolumeStreamData
import app.style2.VolumeCard
import app.volume2.RingerMode
import app.volume2.VolumeSliderData
import app.volume2.VolumeCardContent as RealmeSliderColumn
import app.panel.PanelParts

/** The style editor's live preview and the media panel body, as Java calls them (restart lambdas StylePreviewRestart and AnimatedMediaPanelRestart): forwarders. */
object StylePreview {
    /**
     * The style editor's live preview: the preview card of the style's id drawn with the edited values, on the [side] edge;
     * the six flags say which streams it shows (media, ring, notification, alarm, system, call).
     */
    @JvmStatic
    fun render(
        modifier: Modifier?, settings: StyleSettings?, cornerRadius: Float, panelSpacing: Float, panelWidth: Float,
        sliderLength: Float, side: Side, sliderVerticalPosition: Float, backgroundColor: Long, fillColor: Long,
        showMedia: Boolean, showRing: Boolean, showNotification: Boolean, showAlarm: Boolean, showSystem: Boolean,
        showCall: Boolean, name: String, expanded: Boolean, composer: Composer, changed: Int, default: Int,
    ) {
        // A null settings gives id 0, which matches no branch in PreviewCard, so the box holds
        // nothing but its semantics. Side.LEFT aligns to the start; any other side aligns to the
        // end.
        val content: @Composable () -> Unit = {
            Box(
                (modifier ?: Modifier).fillMaxWidth().semantics { contentDescription = "$name preview" },
                contentAlignment = if (side == Side.LEFT) Alignment.CenterStart else Alignment.CenterEnd,
            ) {
                // PreviewCard extends ColumnScope, so it needs this Column as its receiver.
                Column {
                    // The flag order is fixed as media, ring, notification, alarm, system, call.
                    // previewStreams and every shown[i] below index by it.
                    PreviewCard(
                        settings?.id ?: 0, cornerRadius, panelSpacing, panelWidth, sliderLength, side, backgroundColor, fillColor,
                        listOf(showMedia, showRing, showNotification, showAlarm, showSystem, showCall), name, expanded,
                    )
                }
            }
        }
        // Mask 1 instead of changed: the lambda never skips, so its body runs on every call.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * A style panel that comes and goes with [visible]: the media panel's body ([PanelParts.mediaPanel]) with what [listener] plays.
     */
    @JvmStatic
    fun render(
        modifier: Modifier, visible: Boolean, items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit,
        labels: Map<Int, String>, onDismiss: () -> Unit, haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean,
        title: String, onSettingsClick: () -> Unit, onExpandClick: () -> Unit, onAction: () -> Unit, listener: MediaListener,
        onOpenListenerSettings: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        // AnimatedVisibility animates the panel in and out as visible changes, instead of dropping
        // it at once.
        val content: @Composable () -> Unit = {
            AnimatedVisibility(visible) {
                // Only STATE_PLAYING counts as playing; paused, buffering and stopped all show as
                // not playing.
                PanelParts.mediaPanel(
                    modifier, items, onItemChange, labels, onDismiss, haptic, sound, style, showNames, title, onAction, true, listener.title,
                    listener.artist, null, 0f, listener.playbackState == PlaybackState.STATE_PLAYING, {}, onSettingsClick, onExpandClick,
                    onAction, listener, {}, onOpenListenerSettings,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** The streams a preview shows, by [shown] (media, ring, notification, alarm, system, call), at sample levels. */
private fun previewStreams(shown: List<Boolean>): List<VolumeStreamData> = listOf(
    VolumeStreamData(AudioManager.STREAM_MUSIC, "Media", StreamIcons.media, 12, 15, true, true),
    VolumeStreamData(AudioManager.STREAM_RING, "Ring", StreamIcons.ring, 10, true),
    VolumeStreamData(AudioManager.STREAM_NOTIFICATION, "Notification", StreamIcons.notification, 9, true),
    VolumeStreamData(AudioManager.STREAM_ALARM, "Alarm", StreamIcons.alarm, 8, true),
    VolumeStreamData(AudioManager.STREAM_SYSTEM, "System", StreamIcons.system, 6, true),
    VolumeStreamData(AudioManager.STREAM_VOICE_CALL, "Call", StreamIcons.call, 14, true),
).filterIndexed { i, _ -> shown[i] }

/**
 * The preview card of style [id]: sizes in dp, [background] the slider background and [fill] its fill colour (ARGB).
 * 1 icon card over the sliders card, 2 the media list card, 3 and 4 the stream rows card (4 with level-indicator rows),
 * 5 the style-5 rows card, 6 the Pixel-like pills (PixelPillsCard), 7 the Realme-like card over the Realme panel's
 * sliders (whose "more" button shows the card's full row), 8 the glass card, 9 the OxygenOS-like card with its mode selector.
 */
@Composable
private fun androidx.compose.foundation.layout.ColumnScope.PreviewCard(
    id: Int, cornerRadius: Float, panelSpacing: Float, panelWidth: Float, sliderLength: Float, side: Side, background: Long,
    fill: Long, shown: List<Boolean>, name: String, expanded: Boolean,
) {
    // previewStreams reads shown[0..5], so shown needs six entries or it throws. For example,
    // [true, false, false, false, false, true] keeps Media and Call.
    val streams = previewStreams(shown)
    val density = LocalDensity.current
    // Starts at 160.dp and survives recomposition. Branches 1, 2 and 9 all receive this same
    // state.
    val cardWidth = remember { mutableStateOf(160.dp) }
    // An id with no branch, such as 0 or 10, draws nothing.
    when (id) {
        1 -> ExpandableCardContent(
            expanded, Color.White, cornerRadius.dp, Color(fill), Color(background), streams, panelWidth, density, cardWidth, panelSpacing,
            sliderLength, Color(background), name, false,
        )(this)
        2 -> VolumeListCard(
            true, streams, cornerRadius, density, cardWidth, panelWidth, sliderLength, Color(fill), Color(background), name,
            Color(background), Color(background), true,
        )(this)
        // The first argument is 0 for style 4 (level-indicator rows) and 1 for style 3.
        3, 4 -> VolumeCard(
            if (id == 4) 0 else 1, panelWidth, sliderLength, cornerRadius, panelSpacing, fill, background, shown[0], shown[1], shown[2],
            shown[3], shown[4], shown[5], name,
        )
        // Styles 5 and 6 take only media, ring, alarm and call (shown 0, 1, 3, 5); the
        // notification and system flags don't affect them.
        5 -> SoundCardContent(panelWidth, sliderLength, cornerRadius, panelSpacing, fill, background, shown[0], shown[1], shown[3], shown[5], name, 0).content(this)
        // Style 8 takes media, ring, call, alarm in that order (shown 0, 1, 5, 3), unlike the
        // others.
        8 -> VolumeCardContent(
            cornerRadius, true, fill, panelWidth, sliderLength, panelSpacing, background, shown[0], shown[1], shown[5], shown[3], name,
        )(this)
        6 -> PixelPillsCard(
            panelWidth, sliderLength, cornerRadius, panelSpacing, fill, background, shown[0], shown[1], shown[3], shown[5], false, true,
        )(this)
        7 -> {
            // Shared between the card and the Realme column. The column's more button sets it, and
            // the card reads it to show its full row.
            val more = remember { mutableStateOf(false) }
            NotificationCardContent(panelWidth, streams, sliderLength, more.value, cornerRadius, fill, panelSpacing, background, name)(this)
            // Style 7 uses background as the accent colour and fill as the gradient accent colour.
            val spec = StyleSettings(
                id, name, side, cornerRadius, panelSpacing, panelWidth, sliderLength, accentColorLong = background, gradientAccentColorLong = fill,
            )
            // Each sample stream becomes a slider at its level fraction, with a handler that does
            // nothing.
            val nodes = streams.map { VolumeSliderData(it.icon, it.levelFraction(), {}, it.type, it.name, it.isActive) }
            this.RealmeSliderColumn(spec, nodes, {}, false, LocalContext.current, false, {}, name, more)
        }
        9 -> ExpandableSoundCard(
            expanded, Color(0xFF202124), fill, RingerMode.NORMAL, cornerRadius, density, side, cardWidth, streams, panelSpacing, panelWidth,
            sliderLength, background, name,
        )(this)
    }
}
