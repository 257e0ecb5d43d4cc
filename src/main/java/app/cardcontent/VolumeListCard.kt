package app.cardcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.util.VolumeSliders
import app.style.StreamIcons
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.volume2.WidthCaptureHandler
import com.galberia.volumestyle.R

/**
 * Card content that renders the "Volume List" card.
 *
 * @property containerColor The container color of the card shown in the default state.
 * @property cardColor The container color handed to [VolumeCard].
 * @property showLabel The icon tint flag handed to [VolumeCard].
 */
class VolumeListCard(
    private val showList: Boolean,
    private val streams: List<VolumeStreamData>,
    private val cornerRadius: Float,
    private val density: Density,
    private val cardWidth: MutableState<Dp>,
    private val sliderWidth: Float,
    private val sliderLength: Float,
    private val fillColor: Color,
    private val backgroundColor: Color,
    private val themeMode: String,
    private val containerColor: Color,
    private val cardColor: Color,
    private val showLabel: Boolean
) : @Composable (ColumnScope) -> Unit {

    /**
     * Composes the visual content of the volume card.
     *
     * Logic:
     * 1. If `showList` is true AND we have more than 1 stream, we render the full list [VolumeSliders].
     * 2. Otherwise (default state), we render a clickable card holding [VolumeCard].
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The list view needs both the flag and at least two streams; with zero or one stream the
        // card view is shown even when showList is true.
        val shouldShowSubItems = showList && streams.size > 1

        if (shouldShowSubItems) {
            // --- FULL LIST VIEW ---
            Column(
                modifier = Modifier.wrapContentHeight().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The position callback is remembered per density, so a new handler is
                    // created only when that value changes; the handler gets cardWidth and
                    // the constant 5.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .wrapContentSize()
                            .onGloballyPositioned(
                                remember(density) { WidthCaptureHandler(density, cardWidth, 5) }
                            ),
                        horizontalArrangement = Arrangement.spacedBy(cornerRadius.dp)
                    ) {
                        // One VolumeSliders is emitted per stream, in list order, with no
                        // duplicate or name filtering.
                        streams.forEach {
                            val miniIcons = VolumeStyleIcons(
                                StreamIcons.media,
                                ImageVector.vectorResource(id = R.drawable.bell_reminder_svgrepo_com),
                                StreamIcons.notification,
                                ImageVector.vectorResource(id = R.drawable.alarm5),
                                StreamIcons.system,
                                StreamIcons.call
                            )
                            // List rows use 80 percent of sliderLength, for example 30f becomes 24f,
                            // and the same 40 percent of sliderWidth as the single media card.
                            val miniStyle = VolumeSliderStyle(
                                sliderWidth * 0.4f,
                                sliderLength * 0.8f,
                                100f,
                                cornerRadius,
                                fillColor.toArgb().toLong(),
                                backgroundColor.toArgb().toLong(),
                                miniIcons
                            )

                            VolumeSliders.VolumeSliderWithLabel(
                                volumeData = it,
                                style = miniStyle,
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
        } else {
            // --- DEFAULT STATE (CARD) ---
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click handler is empty, so tapping shows the ripple but changes no state.
                // The outer container uses containerColor, while the inner card gets cardColor and the icon
                // tint flag comes from showLabel, not from showList.
                Card(
                    modifier = Modifier.wrapContentHeight().clickable(onClick = {}),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = containerColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    content = { VolumeCard(
                        cardColor = cardColor,
                        streams = streams,
                        sliderWidth = sliderWidth,
                        sliderLength = sliderLength,
                        cornerRadius = cornerRadius,
                        progressColor = fillColor,
                        trackColor = backgroundColor,
                        themeMode = themeMode,
                        showLabel = showLabel
                    )(this) }
                )
            }
        }
    }
}
