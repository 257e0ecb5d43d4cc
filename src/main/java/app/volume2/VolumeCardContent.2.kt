package app.volume2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import com.google.android.gms.internal.measurement.systemIcon
import com.galberia.volumestyle.R
import icons.callIcon
import icons.notificationIcon
import slider.VolumeSlider
import vectors.alarmIcon

@Composable
fun ColumnScope.VolumeCardContent(
    spec: StyleSettings,
    nodes: List<VolumeSliderData>,
    onSelect: () -> Unit,
    compact: Boolean,
    context: Context,
    dimmed: Boolean,
    onDismiss: () -> Unit,
    label: String,
    expandedState: MutableState<Boolean>
) {
    val progressColor = spec.primaryColor
    // The slider width is thirty times the panel width, so a panel width of 2 gives 60 per slider.
    val sliderWidth = spec.panelWidth * 30
    // Room for every slider plus the spacing after each one
    val rowWidth = sliderWidth * nodes.size + (nodes.size) * spec.panelSpacing

    // The column width is fixed from the slider count, so an empty node list gives a width of zero
    // and only the padding and dots remain.
    Column(
        Modifier
            .width(rowWidth)
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(spec.panelSpacing)) {
            nodes.forEach {
                var mold = spec.sliderLength
                // Dimmed cards shrink each slider to 60% of the configured length, so a length of
                // 200 becomes 120.
                if (dimmed) mold *= 0.6f
                // The icon set and slider style are rebuilt for every node on every recomposition,
                // and each node shares the same values.
                val icons = VolumeStyleIcons(
                    ImageVector.vectorResource(R.drawable.double_music_node),
                    ImageVector.vectorResource(R.drawable.style7_bell),
                    notificationIcon,
                    alarmIcon,
                    callIcon,
                    systemIcon,
                )
                val style = VolumeSliderStyle(
                    panelWidth = spec.panelWidth,
                    sliderLength = mold,
                    cornerRadius = spec.cornerRadius,
                    panelSpacing = spec.panelSpacing,
                    activeTrackColor = progressColor,
                    inactiveTrackColor = spec.inactiveTrackColor,
                    icons = icons,
                )
                val stream = VolumeStreamData(
                    type = it.type,
                    name = it.name,
                    icon = it.icon,
                    currentLevel = (it.value * 15).toInt(),
                    maxLevel = 15,
                    visible = true,
                    active = it.active,
                )
                // Level changes are routed with the node they came from, so each slider adjusts
                // its own stream.
                VolumeSlider(
                    stream,
                    style,
                    { level -> changeStreamVolume(level, onSelect, context, it, compact) },
                    { onDismiss() },
                    false,
                    label,
                )
            }
        }

        Spacer(Modifier.height(2.dp))
        // A short divider between the sliders and the more button, with equal 2 dp gaps on each
        // side.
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
                    onClick = { toggleMorePanel(onSelect, context, expandedState, compact) }
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                Modifier.size(24.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                repeat(2) {
                    // Two outlined circles in the primary color form the "more" glyph inside the
                    // 36 dp touch target.
                    Box(Modifier.size(6.dp).border(1.dp, Color(progressColor), CircleShape))
                }
            }
        }
    }
}
