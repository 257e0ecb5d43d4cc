package app.cardcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.util.VolumeSliders
import app.style.StreamIcons
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import com.galberia.volumestyle.R

/**
 * Card content that renders the "Media" volume card.
 *
 * This class displays the slider for the "Media" audio stream
 * by handing the stream data to [VolumeSliders].
 *
 * @property streams The list of all available volume streams (the composable looks for "Media").
 * @property sliderWidth The slider width, of which the slider uses 40 percent.
 * @property sliderLength The slider length.
 * @property cornerRadius The corner radius for slider rounded corners.
 * @property progressColor The color for the active portion of the slider.
 * @property trackColor The color for the inactive background of the slider.
 * @property themeMode The theme mode passed on to [VolumeSliders].
 */
class MediaCard(
    private val streams: List<VolumeStreamData>,
    private val sliderWidth: Float,
    private val sliderLength: Float,
    private val cornerRadius: Float,
    private val progressColor: Color,
    private val trackColor: Color,
    private val themeMode: String
) : @Composable (ColumnScope) -> Unit {

    /**
     * Composes the visual content of the media card.
     *
     * This function looks up the "Media" stream (falling back to the first stream
     * if "Media" is not found) and renders it using [VolumeSliders].
     *
     * @param scope The [ColumnScope] of the enclosing card.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Content is stacked from the top and centred horizontally inside a 16dp inset.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Falls back to the first stream when none is named "Media", so a list without one
            // still shows a slider; only an empty list shows nothing.
            val mediaStream = streams.find { it.name == "Media" } ?: streams.firstOrNull()

            // With an empty stream list the column stays empty but keeps its 16dp padding.
            if (mediaStream != null) {
                // The six icons are passed by position, so their order must match the
                // VolumeStyleIcons constructor.
                val iconConfig = VolumeStyleIcons(
                    StreamIcons.media,
                    ImageVector.vectorResource(id = R.drawable.bell_reminder_svgrepo_com),
                    StreamIcons.notification,
                    ImageVector.vectorResource(id = R.drawable.alarm5),
                    StreamIcons.system,
                    StreamIcons.call
                )
                // The slider width is 40 percent of sliderWidth, for example 50f becomes 20f, and
                // 100f is passed as a fixed third value.
                val baseStyle = VolumeSliderStyle(
                    sliderWidth * 0.4f,
                    sliderLength,
                    100f,
                    cornerRadius,
                    progressColor.toArgb().toLong(),
                    trackColor.toArgb().toLong(),
                    iconConfig
                )

                // The themeMode string goes to the themeMode parameter; the two callbacks are
                // no-ops, so this row reports no changes back to the card.
                VolumeSliders.VolumeSliderWithLabel(
                    volumeData = mediaStream,
                    style = baseStyle,
                    onVolumeChange = {},
                    onActive = {},
                    isFeedbackAnimating = true,
                    isUserDragging = false,
                    themeMode = themeMode,
                    composer = currentComposer, changed = 0, defaults = 0
                )
            }
        }
    }
}
