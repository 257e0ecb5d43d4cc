/*
 * Lays out a centred row of VolumeSlider controls, one for each of media, ring, alarm and call
 * whose show flag is true. The constructor's size and colour values go into one VolumeSliderStyle
 * that every slider shares, while compact and showLabels are passed straight to each slider. The
 * icon set, stream list, ringer mode and theme are all built inside invoke, so they are created
 * again on every composition rather than being remembered.
 */
package app.cardcontent

import android.media.AudioManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.VolumeStyleIcons
import app.style.VolumeStreamData
import app.style.VolumeSliderStyle
import app.volume2.PixelVolumeTheme
import app.volume2.RingerMode
import app.slider.VolumeSlider
import app.style.StreamIcons

/**
 * fillColor and backgroundColor are Longs and go into VolumeSliderStyle unchanged, next to the
 * four Float size values.
 */
class PixelPillsCard(
    val sliderWidth: Float,
    val sliderLength: Float,
    val cornerRadius: Float,
    val panelSpacing: Float,
    val fillColor: Long,
    val backgroundColor: Long,
    val showMedia: Boolean,
    val showRing: Boolean,
    val showAlarm: Boolean,
    val showCall: Boolean,
    val compact: Boolean,
    val showLabels: Boolean
) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The six icons are passed by position, so their order must match
                // VolumeStyleIcons' parameter order.
                val icons = VolumeStyleIcons(
                    StreamIcons.media,
                    StreamIcons.ring,
                    StreamIcons.notification,
                    StreamIcons.alarm,
                    StreamIcons.system,
                    StreamIcons.call
                )
                val style = VolumeSliderStyle(
                    sliderWidth, sliderLength, cornerRadius, panelSpacing, fillColor, backgroundColor, icons
                )
                // Streams are added in a fixed order, so sliders run left to right as media, ring,
                // alarm, call; with only showRing and showCall set, the row holds Ring then Call,
                // and with no flags set it is empty.
                val streams = buildList {
                    // Media uses the seven-argument form, with the numbers 12 and 15 and two true
                    // flags; the other three streams pass one number and one flag.
                    if (showMedia) add(VolumeStreamData(AudioManager.STREAM_MUSIC, "Media", StreamIcons.media, 12, 15, true, true))
                    if (showRing) add(VolumeStreamData(AudioManager.STREAM_RING, "Ring", StreamIcons.ring, 10, true))
                    if (showAlarm) add(VolumeStreamData(AudioManager.STREAM_ALARM, "Alarm", StreamIcons.alarm, 8, false))
                    if (showCall) add(VolumeStreamData(AudioManager.STREAM_VOICE_CALL, "Call", StreamIcons.call, 14, false))
                }
                // Every slider in this card gets the NORMAL ringer mode.
                val mode = RingerMode.NORMAL
                val theme = PixelVolumeTheme()

                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // fillMaxWidth gives the row room to centre its sliders, with 16 dp
                        // between each pair.
                        Row(
                            modifier = Modifier.fillMaxWidth(1f),
                            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // One slider column per enabled stream
                            for (stream in streams) {
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Arguments are positional: compact, mode, style and stream,
                                    // then four empty lambdas, theme, showLabels, a false flag and
                                    // a bare Modifier.
                                    VolumeSlider(
                                        compact,
                                        mode,
                                        style,
                                        stream,
                                        {},
                                        {},
                                        {},
                                        {},
                                        theme,
                                        showLabels,
                                        false,
                                        Modifier
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
