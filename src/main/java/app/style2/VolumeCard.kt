/*
 * Renders a preview card of volume sliders. It builds one slider style from the size, color and
 * icon arguments. It lists one stream row for each show flag that is set, in the fixed order
 * media, ring, notification, alarm, system, call. It then draws each row with the level or wave
 * indicator chosen by variant. Every row gets an empty change callback and no onActive handler,
 * and the level rows also get isUserDragging false, so the card hands no input handling to the
 * sliders.
 */
package app.style2

import android.media.AudioManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import androidx.compose.runtime.currentComposer
import app.style.StreamIcons
import app.ui.util.VolumeSliders

/**
 * fillColor feeds the active track color and backgroundColor the inactive one, while themeMode
 * reaches every row unchanged. With all six show flags false the card still draws, holding an
 * empty column.
 */
@Composable
fun VolumeCard(
    variant: Int,
    sliderWidth: Float,
    sliderLength: Float,
    cornerRadius: Float,
    panelSpacing: Float,
    fillColor: Long,
    backgroundColor: Long,
    showMedia: Boolean,
    showRing: Boolean,
    showNotification: Boolean,
    showAlarm: Boolean,
    showSystem: Boolean,
    showCall: Boolean,
    themeMode: String
) {
        // The card and the outer box both fill the width; the 16 dp padding sits only on the inner
        // box around the rows.
        Card(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The six icons go in by position, in the same media-to-call order that the rows below
            // use.
            val icons = VolumeStyleIcons(
                StreamIcons.media,
                StreamIcons.ring,
                StreamIcons.notification,
                StreamIcons.alarm,
                StreamIcons.system,
                StreamIcons.call
            )
            // This local value shadows the VolumeSliderStyle class name in the rest of this block,
            // so every later VolumeSliderStyle here means this instance, not the type.
            val VolumeSliderStyle = VolumeSliderStyle(
                sliderWidth = sliderWidth,
                sliderLength = sliderLength,
                cornerRadius = cornerRadius,
                panelSpacing = panelSpacing,
                activeTrackColor = fillColor,
                inactiveTrackColor = backgroundColor,
                icons = icons
            )
            // The first argument is the AudioManager stream type.
            val volumeStreams = buildList {
                // Only the media row passes two numbers and two flags; every other row passes one
                // number followed by one flag.
                if (showMedia) add(
                    VolumeStreamData(
                        AudioManager.STREAM_MUSIC,
                        "Media",
                        StreamIcons.media,
                        12,
                        15,
                        true,
                        true
                    )
                )
                if (showRing) add(
                    VolumeStreamData(
                        AudioManager.STREAM_RING,
                        "Ring",
                        StreamIcons.ring,
                        10,
                        true
                    )
                )
                if (showNotification) add(
                    VolumeStreamData(
                        AudioManager.STREAM_NOTIFICATION,
                        "Notification",
                        StreamIcons.notification,
                        9,
                        true
                    )
                )
                // From this row on the final flag is false, where media, ring and notification
                // pass true.
                if (showAlarm) add(
                    VolumeStreamData(
                        AudioManager.STREAM_ALARM,
                        "Alarm",
                        StreamIcons.alarm,
                        8,
                        false
                    )
                )
                if (showSystem) add(
                    VolumeStreamData(
                        AudioManager.STREAM_SYSTEM,
                        "System",
                        StreamIcons.system,
                        6,
                        false
                    )
                )
                // Stream 0 matches AudioManager.STREAM_VOICE_CALL. The showCall flag only decides
                // whether this row is listed.
                if (showCall) add(
                    VolumeStreamData(
                        AudioManager.STREAM_VOICE_CALL,
                        "Call",
                        StreamIcons.call,
                        14,
                        false
                    )
                )
            }
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // The gap between rows reuses panelSpacing as dp, so changing that spacing
                // also changes row spacing.
                Column(
                    verticalArrangement = Arrangement.spacedBy(panelSpacing.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // One row is drawn per listed stream, in list order. Both calls pass the
                    // composer and changed = 0 explicitly, and only the wave call also takes
                    // defaults = 0.
                    volumeStreams.forEach { volumeStream ->
                        when (variant) {
                            // Variant 0 selects the level-indicator row (style 4's) and any other value
                            // the wave row (style 3's). Both always get isFeedbackAnimating = true.
                            0 -> VolumeSliders.VolumeLevelIndicator(
                                volumeData = volumeStream,
                                style = VolumeSliderStyle,
                                onVolumeChange = {}, onActive = null,
                                isFeedbackAnimating = true, isUserDragging = false,
                                themeMode = themeMode, composer = currentComposer, changed = 0
                            )
                            else -> VolumeSliders.VolumeWaveIndicator(
                                volumeData = volumeStream,
                                style = VolumeSliderStyle,
                                onVolumeChange = {}, onActive = null,
                                isFeedbackAnimating = true,
                                themeMode = themeMode, composer = currentComposer, changed = 0, defaults = 0
                            )
                        }
                    }
                }
            }
        }
    }
}
