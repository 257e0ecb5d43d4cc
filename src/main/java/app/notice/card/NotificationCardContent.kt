/*
 * Draws a notification-volume preview as two stacked parts inside a column: a header box with a
 * bell button, then an elevated card of volume sliders for a list of streams. The class is a
 * composable lambda over ColumnScope. It lays out the header and card, then passes its fields,
 * reordered, to the top-level function of the same name, which picks the sliders. When highlighted
 * with more than one stream, every stream gets a shorter slider in a row; otherwise only one
 * stream is drawn. Highlight state tints both the button background and the card container with
 * HighlightColor.
 */
package app.notice.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.galberia.volumestyle.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import app.style.StreamIcons
import app.ui.util.VolumeSliders
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.theme.HighlightColor

/**
 * Holds the card's settings so it can be passed wherever a composable ColumnScope block is
 * expected. Lengths, radii and spacing are plain floats turned into dp when drawn, and colors are
 * ARGB longs wrapped in Color.
 */
class NotificationCardContent(
    val scale: Float,
    val items: List<VolumeStreamData>,
    val sliderLength: Float,
    val highlighted: Boolean,
    val cornerRadius: Float,
    val fillColor: Long,
    val panelSpacing: Float,
    val backgroundColor: Long,
    val themeMode: String
) : @Composable (ColumnScope) -> Unit {
    /**
     * Runs in the caller's ColumnScope, but the body opens its own full-width column, so the
     * header and card stack with 16dp between them and 28dp below.
     */
    @Composable
    override fun invoke(scope: ColumnScope) = with(scope) {
        // The header box below is sized per stream as items.size * (sliderLength + 30 * scale) dp.
        // For example, 2 streams with sliderLength 50 and scale 1 give 2*50 + 30*1*2 = 160dp, and
        // an empty list gives 0dp.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // height grows with the number of streams shown
            Box(
                modifier = Modifier
                    .height(((items.size * sliderLength) + (30f * scale * items.size)).dp)
                    .padding(top = 24.dp, end = 16.dp, bottom = 2.dp),
            ) {
                // Both branches use a rounded shape of cornerRadius and differ only in color, so
                // the button keeps its shape whether or not it is highlighted.
                val backgroundModifier = if (highlighted) {
                    Modifier.background(Color(HighlightColor), RoundedCornerShape(cornerRadius.dp))
                } else {
                    Modifier.background(Color.Transparent, RoundedCornerShape(cornerRadius.dp))
                }
                // Pinned to the box's top-end corner at 19 * scale dp, for example 38dp at scale
                // 2, with the bell icon centered inside.
                IconButton(
                    onClick = {},
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size((19f * scale).dp)
                        .then(backgroundModifier),
                ) {
                    NotificationCardIcon(fillColor, scale)
                }
            }

            // The container uses the same highlight-or-transparent choice as the button.
            // wrapContentSize lets the card shrink to the sliders it holds, under a fixed 8dp
            // elevation.
            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 8.dp),
                shape = RoundedCornerShape(cornerRadius.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (highlighted) Color(HighlightColor) else Color.Transparent,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            ) {
                // The first argument is a Boolean, so this call matches the top-level function's
                // parameter order rather than the class constructor; keep the order in step with
                // that signature.
                NotificationCardContent(
                    highlighted,
                    items,
                    scale,
                    sliderLength,
                    cornerRadius,
                    panelSpacing,
                    fillColor,
                    backgroundColor,
                    themeMode,
                )
            }
        }
    }
}

@Composable
fun NotificationCardContent(
    highlighted: Boolean,
    items: List<VolumeStreamData>,
    scale: Float,
    sliderLength: Float,
    cornerRadius: Float,
    panelSpacing: Float,
    fillColor: Long,
    backgroundColor: Long,
    themeMode: String,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Prefers the stream named exactly "Media" and falls back to the last item, so [Ring,
        // Alarm] gives Alarm; it is null only when the list is empty.
        val mediaStream = items.find { it.name == "Media" } ?: items.lastOrNull()
        // A highlighted card with a single stream takes the else branch and shows that stream as
        // the single narrow slider.
        if (highlighted && items.size > 1) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Draws one slider per stream in list order, 24dp apart; the icons and style are
                // the same for every stream, and only the stream passed changes.
                items.forEach { stream ->
                    val icons = VolumeStyleIcons(
                        StreamIcons.media,
                        ImageVector.vectorResource(R.drawable.line_bell_svgrepo_com),
                        StreamIcons.notification,
                        StreamIcons.alarm,
                        StreamIcons.call,
                        StreamIcons.system,
                    )
                    // Row sliders take 80% of sliderLength (50 gives 40) so
                    // several fit side by side.
                    val style = VolumeSliderStyle(
                        sliderWidth = scale,
                        sliderLength = sliderLength * 0.8F,
                        cornerRadius = cornerRadius,
                        panelSpacing = panelSpacing,
                        activeTrackColor = fillColor,
                        inactiveTrackColor = backgroundColor,
                        icons = icons,
                    )
                    VolumeSliders.VolumeWaveIndicator(stream, style, {}, {}, true, themeMode, currentComposer, 0, 0)
                }
            }

        } else {
            mediaStream?.let {
                // The second icon slot takes the bell drawable used by the header button, while
                // the other slots come from StreamIcons.
                val icons = VolumeStyleIcons(
                    StreamIcons.media,
                    ImageVector.vectorResource(R.drawable.line_bell_svgrepo_com),
                    StreamIcons.notification,
                    StreamIcons.alarm,
                    StreamIcons.call,
                    StreamIcons.system,
                )
                // In single-slider mode the width drops to 40% of scale (scale 2 gives 0.8) and
                // the length stays full. The fixed radius of 100 replaces the card's cornerRadius
                // for this slider.
                val style = VolumeSliderStyle(
                    sliderWidth = scale * 0.4F,
                    sliderLength = sliderLength,
                    cornerRadius = 100f,
                    panelSpacing = panelSpacing,
                    activeTrackColor = fillColor,
                    inactiveTrackColor = backgroundColor,
                    icons = icons,
                )
                // Draws only the chosen stream, with the same callbacks and flag arguments as the
                // row case, and nothing at all when mediaStream is null.
                VolumeSliders.VolumeWaveIndicator(it, style, {}, {}, true, themeMode, currentComposer, 0, 0)
            }
        }

    }
}

/** The header button's bell, [scale] sized and tinted [fillColor]. */
@Composable
private fun NotificationCardIcon(fillColor: Long, scale: Float) {
    // The bell is 12 * scale dp inside the 19 * scale dp button, for example 24dp in 38dp at scale
    // 2, and "Sound Mode" is its content description.
    Icon(ImageVector.vectorResource(R.drawable.line_bell_svgrepo_com), "Sound Mode", Modifier.size((12f * scale).dp), Color(fillColor))
}
