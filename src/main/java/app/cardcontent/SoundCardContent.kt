/*
 * Draws a preview card of volume sliders, one row for each audio stream whose show flag is set,
 * using the sizes, colours, theme and variant given to the constructor. The content lambda builds
 * an icon set, a slider style and the list of visible streams, then lays out two columns side by
 * side. The left column holds one slot per stream and the right column one indicator per stream.
 * Both use the same item spacing, so each slot stays level with its slider.
 */
package app.cardcontent

import android.media.AudioManager
import app.style.StreamIcons
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.ui.util.VolumeSliders
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.galberia.volumestyle.R

/**
 * Holds only immutable constructor values, and all of them are read inside content. The Float
 * sizes are turned into dp where they are used. The Long colours go to Color(Long) as packed ARGB
 * values.
 */
class SoundCardContent(
    private val sliderWidth: Float,
    private val sliderLength: Float,
    private val cornerRadius: Float,
    private val itemSpacing: Float,
    private val contentColor: Long,
    private val containerColor: Long,
    private val showMedia: Boolean,
    private val showRing: Boolean,
    private val showAlarm: Boolean,
    private val showCall: Boolean,
    private val themeMode: String,
    private val variant: Int
) {

    /**
     * An extension on ColumnScope, so the caller must invoke it inside a Column. The icons, style
     * and stream list are locals, so they are rebuilt each time this lambda composes.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Box(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Variant 0 picks the style5 icon set and the level-indicator row below;
                // any other value falls back to the classic set and the wave row, so both
                // checks must change together.
                val icons = if (variant == 0) {
                    // vectorResource is itself composable, which is why this icon set can only be
                    // built inside the lambda. Media, ring and call still come from the shared
                    // StreamIcons in this set.
                    VolumeStyleIcons(
                        StreamIcons.media,
                        StreamIcons.ring,
                        ImageVector.vectorResource(R.drawable.notification_5),
                        ImageVector.vectorResource(R.drawable.alarm5),
                        ImageVector.vectorResource(R.drawable.settings_5),
                        StreamIcons.call
                    )
                } else {
                    VolumeStyleIcons(
                        StreamIcons.media,
                        StreamIcons.ring,
                        StreamIcons.notification,
                        StreamIcons.alarm,
                        StreamIcons.system,
                        StreamIcons.call
                    )
                }

                // One style object is shared by every indicator in the right column. Changing a
                // size or colour here therefore changes all rows at once.
                val style = VolumeSliderStyle(
                    sliderWidth,
                    sliderLength,
                    cornerRadius,
                    itemSpacing,
                    contentColor,
                    containerColor,
                    icons
                )

                // The order of the adds fixes the row order: Media, Ring, Alarm, Call. Hidden
                // streams are skipped rather than left as gaps, so indices shift. For example,
                // with showRing false, Call lands at index 2, and the index-3 button appears only
                // when all four flags are true.
                val activeStreams = buildList {
                    // Media uses the longer constructor form with two extra arguments. Apart from
                    // the AudioManager stream constants, the values in these entries are fixed
                    // literals written here.
                    if (showMedia) add(VolumeStreamData(AudioManager.STREAM_MUSIC, "Media", StreamIcons.media, 12, 15, true, true))
                    if (showRing) add(VolumeStreamData(AudioManager.STREAM_RING, "Ring", StreamIcons.ring, 10, true))
                    if (showAlarm) add(VolumeStreamData(AudioManager.STREAM_ALARM, "Alarm", StreamIcons.alarm, 8, false))
                    if (showCall) add(VolumeStreamData(AudioManager.STREAM_VOICE_CALL, "Call", StreamIcons.call, 14, false))
                }

                // The 16 dp padding is added on top of the outer Row's 8 dp padding, so the
                // columns are inset 24 dp from the card edge on each side.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One slot per stream, with the same spacedBy gap as the slider column.
                        // Slot i lines up with slider i only as long as each slot and each
                        // indicator share the 5 × sliderWidth pitch.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            activeStreams.forEachIndexed { index, _ ->
                                // the fourth stream gets a button beside it, the others an empty slot
                                if (index == 3) {
                                    // The square is sized 5 × sliderWidth, the same as each Spacer
                                    // below, so both columns keep equal row pitch; with sliderWidth 8
                                    // the button is 40 dp and its icon 16 dp.
                                    val square = 5 * sliderWidth
                                    // The 0.4 factor keeps the icon inside the rounded square at
                                    // any sliderWidth. For example, with sliderWidth 10 the square
                                    // is 50 dp and the icon 20 dp.
                                    val iconSize = 0.4f * square
                                    IconButton(
                                        onClick = {},
                                        modifier = Modifier
                                            .size(square.dp)
                                            .background(Color(containerColor), RoundedCornerShape(cornerRadius.dp))
                                    ) {
                                        Icon(
                                            imageVector = Icons.Filled.Settings,
                                            contentDescription = null,
                                            modifier = Modifier.size(iconSize.dp),
                                            tint = Color(contentColor)
                                        )
                                    }
                                } else {
                                    // Empty slots take the same 5 × sliderWidth square as the
                                    // button. Without them the button would move up beside the
                                    // first slider.
                                    Spacer(Modifier.size((5 * sliderWidth).dp))
                                }
                            }
                        }

                        // Draws the streams in the same list order as the left column, so both
                        // columns always hold the same number of items.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            activeStreams.forEach { stream ->
                                if (variant == 0) {
                                    // The variant is checked again here, so the style passed in
                                    // carries the matching style5 icon set. Both indicator calls
                                    // receive the same stream, style and themeMode.
                                    VolumeSliders.VolumeLevelIndicator(stream, style, {}, null, true, false, themeMode, currentComposer, 0)
                                } else {
                                    VolumeSliders.VolumeWaveIndicator(stream, style, {}, null, true, themeMode, currentComposer, 0, 0)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
