/*
 * Draws two kinds of volume card. The VolumeCardContent class is a composable lambda over
 * ColumnScope that stacks a round ringer-mode button, a vertical slider track and a three-dot
 * settings button. The track's fill bar and thumb both read one shared heightState, which is also
 * handed to two gesture handlers along with onVolumeChange and onDragEnd. The
 * ColumnScope.VolumeCardContent function lays out one wave-indicator slider for each
 * VolumeSliderData under a shared StyleSettings, followed by a divider and a two-dot button that
 * runs MediaToggleAction with expandedState. Every slider level change goes through
 * changeStreamVolume.
 */
package app.volume2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.material.icons.outlined.DoNotDisturb
import androidx.compose.material.icons.outlined.NotificationsOff
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.style.StreamIcons
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.ui.util.VolumeSliders
import app.util.SoundModeUtils
import com.galberia.volumestyle.R
import kotlin.jvm.internal.Ref

/**
 * Holds everything one card needs as plain properties and renders it when invoked, so it can be
 * passed wherever a ColumnScope content lambda is expected. heightState is shared by the fill bar,
 * the thumb and both gesture handlers. colors is a mutable LongRef whose element is read again on
 * every composition of the muted icon and dots.
 */
class VolumeCardContent(
    val containerColor: Color,
    val onClick: () -> Unit,
    val heightState: MutableState<Dp>,
    val onVolumeChange: (Float) -> Unit,
    val onDragEnd: () -> Unit,
    val onSettingsClick: () -> Unit,
    val iconMode: RingerMode,
    val highlighted: Boolean,
    val muted: Boolean,
    val colors: Ref.LongRef,
    val thumbSize: Dp,
    val accentColor: Color,
    val data: VolumeStreamData,
    val sliderColor: Color,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The scope argument is not used; the Column below fills whatever space the caller's layout
     * gives it.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // SpaceBetween pins the mode button to the top and the dots to the bottom, while the
        // track's weight(1f) takes all the height left between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tapping the 40 dp circle calls onClick. Its background reuses containerColor, the
            // same color the unmuted settings dots use.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(containerColor)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                // The when covers every RingerMode, so adding a mode makes this fail to compile
                // until it gets an icon.
                val icon = when (iconMode) {
                    RingerMode.NORMAL -> Icons.AutoMirrored.Outlined.VolumeUp
                    RingerMode.VIBRATE -> Icons.Outlined.PhoneAndroid
                    RingerMode.DO_NOT_DISTURB -> Icons.Outlined.DoNotDisturb
                    RingerMode.SILENT -> Icons.Outlined.NotificationsOff
                }
                // Tint by case: highlighted and muted gives black, highlighted and not muted gives
                // white, muted alone takes the color in colors.element, and neither gives white.
                val tint = if (highlighted) {
                    if (muted) Color.Black else Color.White
                } else if (muted) {
                    // toULong keeps the Long's bits, so a packed Color value stored in the LongRef
                    // comes back as the same color.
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
                    .pointerInput(Unit, remember(heightState, onVolumeChange, onDragEnd) {
                        // Variant 0 handles taps and variant 1 below handles drags; variant 1's
                        // constructor takes the state and the drag-end callback in the other
                        // order, which fills the same fields.
                        SliderGestureHandler(onVolumeChange, heightState, onDragEnd, 0)
                    })
                    .pointerInput(Unit, remember(heightState, onVolumeChange, onDragEnd) {
                        SliderGestureHandler(onVolumeChange, onDragEnd, heightState, 1)
                    }),
            ) {
                // The fill bar's bottom padding is heightState.value, so a larger stored dp value
                // leaves a shorter accent fill from the top.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(bottom = heightState.value)
                        .align(Alignment.TopStart)
                        .padding(horizontal = 8.dp)
                        .clip(RoundedCornerShape(thumbSize))
                        .background(accentColor)
                )
                // The thumb layer fills the whole track and reads the same heightState, so it
                // tracks the fill bar as the state changes.
                BoxWithConstraints(
                    Modifier.fillMaxSize(),
                    content = { SliderThumbContent(thumbSize, containerColor, data, colors, sliderColor, heightState, 0)(this) },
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
                // Three 3 dp dots spaced 3 dp apart make a 15 dp-wide row, centered in the 30 dp
                // tap target.
                Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                    repeat(3) {
                        // Dots follow the same muted rule as the icon, but unmuted dots use
                        // containerColor rather than white.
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

/**
 * Shares its name with the class but is a separate extension function. It builds a horizontal row
 * of wave-indicator sliders, one for each entry of nodes, inside a column whose width is derived
 * from spec. An empty nodes list gives a rowWidth of 0.
 */
@Composable
fun ColumnScope.VolumeCardContent(
    spec: StyleSettings,
    nodes: List<VolumeSliderData>,
    onChange: () -> Unit,
    haptic: Boolean,
    context: Context,
    compact: Boolean,
    onAction: () -> Unit,
    label: String,
    expandedState: MutableState<Boolean>
) {
    // This color Long serves both as each slider's active track color and, wrapped in Color, as
    // the outline of the two dots.
    val progressColor = spec.gradientAccentColorLong
    // Scales the configured slider width by 30 for the card width. Only rowWidth uses this scaled
    // value; the style below gets the raw spec.sliderWidth.
    val sliderWidth = spec.sliderWidth * 30
    // Room for every slider plus the spacing after each one
    val rowWidth = sliderWidth * nodes.size + (nodes.size) * spec.panelSpacing

    // Width example: sliderWidth 2 gives 60, so three nodes with panelSpacing 8 make 60 × 3 + 3 ×
    // 8 = 204 dp, with the 8 dp horizontal padding taken inside that width.
    Column(
        Modifier
            .width(rowWidth.dp)
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // spacedBy puts panelSpacing only between sliders, so three sliders have two gaps.
        Row(horizontalArrangement = Arrangement.spacedBy(spec.panelSpacing.dp)) {
            nodes.forEach {
                var mold = spec.sliderLength
                // Compact cards shrink each slider to 60% of the configured length, so a length of
                // 200 becomes 120.
                if (compact) mold *= 0.6f
                // The icon set is built again for every node. The first two icons come from
                // drawable resources and the other four from StreamIcons.
                val icons = VolumeStyleIcons(
                    ImageVector.vectorResource(R.drawable.double_music_node),
                    ImageVector.vectorResource(R.drawable.style7_bell),
                    StreamIcons.notification,
                    StreamIcons.alarm,
                    StreamIcons.call,
                    StreamIcons.system,
                )
                // Every slider gets the same style except sliderLength, which carries the compact
                // reduction in mold.
                val style = VolumeSliderStyle(
                    sliderWidth = spec.sliderWidth,
                    sliderLength = mold,
                    cornerRadius = spec.cornerRadius,
                    panelSpacing = spec.panelSpacing,
                    activeTrackColor = progressColor,
                    inactiveTrackColor = spec.accentColorLong,
                    icons = icons,
                )
                // The level is it.value × 15 truncated by toInt, so a value of 0.5 gives 7 and 1.0
                // gives 15.
                val stream = VolumeStreamData(
                    type = it.streamType,
                    name = it.streamName,
                    icon = it.icon,
                    currentLevel = (it.value * 15).toInt(),
                    maxLevel = 15,
                    isVisible = true,
                    isActive = it.isActive,
                )
                // The level callback routes through changeStreamVolume with this node as item, so
                // each slider's change reaches its own node's onValueChange. The action callback
                // just forwards to onAction.
                VolumeSliders.VolumeWaveIndicator(
                    stream,
                    style,
                    { level -> changeStreamVolume(level, onChange, context, it, haptic) },
                    { onAction() },
                    false,
                    label, currentComposer, 0, 0,
                )
            }
        }

        Spacer(Modifier.height(2.dp))
        // A 16 dp wide, 1 dp light gray divider, with 2 dp spacers above and below on top of the
        // column's 6 dp spacing.
        HorizontalDivider(Modifier.width(16.dp), 1.dp, Color.LightGray)
        Spacer(Modifier.height(2.dp))
        // Two-dot button without ripple
        Box(
            Modifier
                .size(36.dp)
                .background(Color.Transparent)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { MediaToggleAction(onChange, context, expandedState, haptic, 0).invoke() }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Two 6 dp outlined circles, 6 dp apart, in the progress color; together they take 18
            // dp of the 24 dp column.
            Column(
                Modifier.size(24.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                repeat(2) {
                    Box(Modifier.size(6.dp).border(1.dp, Color(progressColor), CircleShape))
                }
            }
        }
    }
}

/** A card slider's level change: the callback, the haptic tick, then the stream's own level. */
private fun changeStreamVolume(level: Float, onChange: () -> Unit, context: Context, item: VolumeSliderData, haptic: Boolean) {
    onChange()
    SoundModeUtils.haptic(context, haptic)
    item.onValueChange(level)
}
