/*
 * Draws horizontal and vertical volume sliders from one progress fraction. Each measures its space
 * with BoxWithConstraints and fills a rounded bar in proportion to progress. It pins the stream
 * icon at the far end and, while progress is strictly between 0 and 1, draws a two-layer rounded
 * marker at the edge of the fill. Because progress.value is read during composition, any change to
 * that state recomposes the slider. The icon tint comes from the packed colour in the Long ref and
 * becomes transparent above 0.8.
 */
package app.volume2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.CenterEnd
import androidx.compose.ui.Alignment.Companion.CenterStart
import androidx.compose.ui.Alignment.Companion.TopCenter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.style.VolumeStreamData
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

@Composable
internal fun HorizontalSlider(
    modifier: Modifier = Modifier,
    borderColor: Color,
    containerColor: Color,
    colors: Ref.LongRef,
    item: VolumeStreamData,
    progress: MutableState<Float>,
    cornerRadius: Dp
) = BoxWithConstraints(
    modifier = modifier,
    contentAlignment = CenterStart
) {
    // Fill length in pixels, because constraints are in px; e.g. maxWidth 300 px and progress 0.4
    // give 120 px, which later moves the marker to the fill edge.
    val sliderWidth = constraints.maxWidth * progress.value

    // The fill bar takes the progress fraction of the width, and its vertical padding keeps it
    // thinner than the box. Only the start corners are rounded, so the end edge stays square under
    // the marker.
    Box(
        Modifier
            .fillMaxWidth(progress.value)
            .fillMaxHeight(1f)
            .align(CenterStart)
            .padding(vertical = 6.dp)
            .clip(
                RoundedCornerShape(
                    topStart = cornerRadius,
                    bottomStart = cornerRadius
                )
            )
            .background(containerColor)
    )

    // Sits 12dp in from the end edge, on the side the fill grows toward.
    Icon(
        imageVector = item.icon,
        modifier = Modifier
            .size(18.dp)
            .align(CenterEnd)
            .offset(x = (-12).dp),
        contentDescription = item.name,
        tint = if (progress.value > .8f) {
            // Above 0.8 the icon is hidden; at exactly 0.8 it is still drawn.
            Color.Transparent
        } else {
            // The Long is reinterpreted as a ULong, which the Color constructor reads as a packed
            // colour value.
            Color(colors.element.toULong())
        }
    )

    // Rounded marker at the edge of the filled part
    if (progress.value > 0f && progress.value < 1f) {
        // Start-aligned, then shifted right by sliderWidth, so its left edge sits on the fill
        // edge. The first clip and background draw the border ring, and the padding then insets
        // the inner container-coloured fill by 4dp horizontally and 2dp vertically.
        Box(
            Modifier
                .fillMaxHeight(1f)
                .width(14.dp)
                .align(CenterStart)
                .offset { IntOffset(sliderWidth.roundToInt(), 0) }
                .clip(RoundedCornerShape(80))
                .background(borderColor)
                .padding(horizontal = 4.dp, vertical = 2.dp)
                .clip(RoundedCornerShape(80))
                .background(containerColor)
        )
    }
}

@Composable
internal fun VerticalSlider(
    modifier: Modifier = Modifier,
    borderColor: Color,
    containerColor: Color,
    colors: Ref.LongRef,
    item: VolumeStreamData,
    progress: MutableState<Float>,
    cornerRadius: Dp
) = BoxWithConstraints(
    modifier = modifier,
    contentAlignment = BottomCenter
) {
    // Same conversion along the vertical axis; e.g. maxHeight 200 px and progress 0.25 give 50 px.
    val sliderHeight = constraints.maxHeight * progress.value

    // The fill grows up from the bottom. Only its bottom corners are rounded, and horizontal
    // padding keeps it narrower than the box.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(progress.value)
            .align(BottomCenter)
            .padding(horizontal = 8.dp)
            .clip(
                RoundedCornerShape(
                    bottomStart = cornerRadius,
                    bottomEnd = cornerRadius
                )
            )
            .background(containerColor)
    )

    // Pinned at the top, where the fill ends, and moved 12dp down.
    Icon(
        modifier = Modifier
            .size(18.dp)
            .align(TopCenter)
            .offset(y = 12.dp),
        imageVector = item.icon,
        contentDescription = item.name,
        tint = if (progress.value > 0.8f) {
            Color.Transparent
        } else {
            Color(colors.element.toULong())
        }
    )

    // Rounded marker at the edge of the filled part
    if (progress.value > 0f && progress.value < 1f) {
        // The y offset is negative because screen y grows downward. With 50 px, the marker's
        // bottom edge is 50 px above the box bottom, at the top of the fill. Its border here is
        // 2dp horizontal and 4dp vertical.
        Box(
            Modifier
                .fillMaxWidth(1f)
                .height(14.dp)
                .align(BottomCenter)
                .offset { IntOffset(0, -sliderHeight.roundToInt()) }
                .clip(RoundedCornerShape(80))
                .background(borderColor)
                .padding(horizontal = 2.dp, vertical = 4.dp)
                .clip(RoundedCornerShape(80))
                .background(containerColor)
        )
    }
}
