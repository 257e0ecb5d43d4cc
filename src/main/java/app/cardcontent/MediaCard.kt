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
 * @property streamList The list of all available volume streams (the composable looks for "Media").
 * @property sliderHeight The height of the volume slider track.
 * @property iconSize The size of the volume icons relative to the slider.
 * @property cornerRadius The corner radius for slider rounded corners.
 * @property progressColor The color for the active portion of the slider.
 * @property trackColor The color for the inactive background of the slider.
 * @property textColor The text value passed on to [VolumeSliders].
 */
class MediaCard(
    private val streamList: List<VolumeStreamData>,
    private val sliderHeight: Float,
    private val iconSize: Float,
    private val cornerRadius: Float,
    private val progressColor: Color,
    private val trackColor: Color,
    private val textColor: String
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
            val mediaStream = streamList.find { it.name == "Media" } ?: streamList.firstOrNull()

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
                // The track is 40 percent of the given height, for example 50f becomes 20f, and
                // 100f is passed as a fixed third value.
                val baseStyle = VolumeSliderStyle(
                    sliderHeight * 0.4f,
                    iconSize,
                    100f,
                    cornerRadius,
                    progressColor.toArgb().toLong(),
                    trackColor.toArgb().toLong(),
                    iconConfig
                )

                // The textColor string goes to the customSvgIcon parameter; the two callbacks are
                // no-ops, so this row reports no changes back to the card.
                VolumeSliders.VolumeSliderWithLabel(
                    volumeData = mediaStream,
                    style = baseStyle,
                    onVolumeChange = {},
                    onActive = {},
                    isFeedbackAnimating = true,
                    isUserDragging = false,
                    themeMode = textColor,
                    composer = currentComposer, changed = 0, defaults = 0
                )
            }
        }
    }
}
