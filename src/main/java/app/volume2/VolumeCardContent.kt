package app.volume2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.material.icons.outlined.DoNotDisturb
import androidx.compose.material.icons.outlined.NotificationsOff
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.style.VolumeStreamData
import kotlin.jvm.internal.Ref

/**
 * Renders one volume card as a column: the mode icon button, a vertical slider track filling the
 * remaining height, and a three-dot settings button.
 */
class VolumeCardContent(
    val containerColor: Color,
    val onClick: () -> Unit,
    val widthState: MutableState<Dp>,
    val onVolumeChange: (Float) -> Unit,
    val onDragEnd: () -> Unit,
    val onSettingsClick: () -> Unit,
    val iconMode: SoundMode,
    val highlighted: Boolean,
    val muted: Boolean,
    val colors: Ref.LongRef,
    val thumbSize: Dp,
    val accentColor: Color,
    val contentSlot: VolumeStreamData,
    val sliderColor: Color,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // SpaceBetween pins the icon to the top and the dots to the bottom; the track takes the
        // space between through weight(1f).
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(containerColor)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                // The when covers every SoundMode, so adding a mode makes this fail to compile
                // until it gets an icon.
                val icon = when (iconMode) {
                    SoundMode.NORMAL -> Icons.AutoMirrored.Outlined.VolumeUp
                    SoundMode.VIBRATE -> Icons.Outlined.PhoneAndroid
                    SoundMode.DO_NOT_DISTURB -> Icons.Outlined.DoNotDisturb
                    SoundMode.SILENT -> Icons.Outlined.NotificationsOff
                }
                // Highlighted icons invert on mute (black instead of white); otherwise a muted
                // icon takes the colour from colors and an unmuted one stays white.
                val tint = if (highlighted) {
                    if (muted) Color.Black else Color.White
                } else if (muted) {
                    // When muted but not highlighted, the tint comes from the packed colour bits
                    // in colors.element, read as an unsigned long.
                    Color(colors.element.toULong())
                } else {
                    Color.White
                }
                Icon(icon, "Volume", Modifier.size(20.dp), tint)
            }

            // Slider track: the fill bar plus the thumb layer, driven by two pointer handlers
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 6.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.Transparent)
                    .pointerInput(Unit, remember(widthState, onVolumeChange, onDragEnd) {
                        // Variant 0 is given the state before the drag-end callback; variant 1
                        // below gets the same three in the other order, so the two handlers are
                        // not interchangeable.
                        SliderGestureHandler(onVolumeChange, widthState, onDragEnd, 0)
                    })
                    .pointerInput(Unit, remember(widthState, onVolumeChange, onDragEnd) {
                        SliderGestureHandler(onVolumeChange, onDragEnd, widthState, 1)
                    }),
            ) {
                // The fill bar's bottom padding is widthState.value, so a larger stored dp value
                // leaves a shorter accent fill from the top.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(bottom = widthState.value)
                        .align(Alignment.TopStart)
                        .padding(horizontal = 8.dp)
                        .clip(RoundedCornerShape(thumbSize))
                        .background(accentColor)
                )
                // The thumb layer fills the whole track and reads the same widthState, so it
                // tracks the fill bar as the state changes.
                BoxWithConstraints(
                    Modifier.fillMaxSize(),
                    content = SliderThumbContent(thumbSize, containerColor, contentSlot, colors, sliderColor, widthState, 0),
                )
            }

            // Three dots that open the settings
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .clickable { onSettingsClick() },
                contentAlignment = Alignment.Center,
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                    repeat(3) {
                        // The dots share the icon's mute rule: the container colour normally, the
                        // colors value when muted.
                        Box(
                            Modifier
                                .size(3.dp)
                                .clip(CircleShape)
                                .background(if (!muted) containerColor else Color(colors.element.toULong()))
                        )
                    }
                }
            }
        }
    }
}
