/*
 * Builds two Compose volume panels that share one MutableState<Boolean> saying whether the full
 * panel is open. The compact panel shows one stream's slider row and a two-dot button whose click
 * runs openFullVolumePanel, which sets that state to true and then plays the haptic tick. The
 * expandable panel cross-fades between collapsed and expanded content keyed on the same state, and
 * its arrow button flips it. Both click handlers call onUserInteraction before changing state, and
 * private StyleSettings extensions supply fixed values for the row height, fade duration and
 * button colour.
 */
package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.VolumeStreamState
import app.util.SoundModeUtils
import app.panel.StyleOnePanel
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData

/**
 * Compact panel: one stream's slider row plus a button that opens the full volume panel through
 * the shared expanded state.
 */
@Composable
fun VolumePanelContent(
    style: StyleSettings,
    streamData: VolumeStreamData,
    sliderStyle: VolumeSliderStyle,
    sliderData: VolumeSliderData,
    onUserInteraction: () -> Unit,
    haptic: Boolean,
    context: Context,
    onActive: () -> Unit,
    title: String,
    expanded: MutableState<Boolean>
) {
    Card {
        // Height is 30 * heightScale + heightOffset, here 30 * 1 + 14 = 44 dp, and because padding
        // follows height the 8 dp top padding is taken from inside it, leaving 36 dp for the
        // children.
        Row(
            modifier = Modifier
                .height((30 * style.heightScale + style.heightOffset).dp)
                .padding(top = 8.dp)
                .padding(horizontal = 0.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each new level goes to sliderData.onValueChange first, then to SoundModeUtils.haptic
            // with the haptic flag; onActive is forwarded unchanged.
            StyleOnePanel.sliderRow(
                streamData,
                sliderStyle,
                { level ->
                    sliderData.onValueChange(level); SoundModeUtils.haptic(context, haptic)
                    // Runs after the level is applied, so the interaction callback fires only
                    // once the new level has been set.
                    onUserInteraction()
                },
                { onActive() },
                false,
                title
            )

            // Short divider keeps the slider row visually apart from the open-panel
            // button.
            VerticalDivider(
                modifier = Modifier.height(16.dp),
                thickness = 1.dp,
                color = Color.LightGray
            )

            // Two-dot button that opens the full volume panel
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(Color.Transparent)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The click is reported before the panel state changes.
                        onUserInteraction()
                        openFullVolumePanel(context, expanded, haptic)
                    },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.size(24.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Two 6 dp outlined circles spaced 6 dp apart fill 18 dp of the 24 dp row and
                    // take the slider's active track colour, so the button follows the slider
                    // style.
                    repeat(2) {
                        Box(
                            Modifier
                                .size(6.dp)
                                .border(1.dp, Color(sliderStyle.activeTrackColor), CircleShape)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Collapsible panel whose content fades between collapsed and expanded forms chosen from
 * expanded.value, with a round button beside it that toggles that value.
 */
@Composable
fun ExpandableVolumePanel(
    style: StyleSettings,
    onUserInteraction: () -> Unit,
    expanded: MutableState<Boolean>,
    streams: List<VolumeSliderData>,
    compact: Boolean,
    onActive: () -> Unit,
    title: String,
    feedback: () -> Unit,
    extraStreams: List<VolumeStreamState>,
    streamLabels: Map<Int, Boolean>
) {
    Card {
        Row(
            modifier = Modifier.padding(0.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content lambda gets the target state as isExpanded instead of reading
            // expanded.value, so during a change the outgoing content keeps its old state while
            // the incoming one uses the new one; fade-in and fade-out run together for
            // animationDuration, 300 ms.
            AnimatedContent(
                targetState = expanded.value,
                transitionSpec = {
                    fadeIn(tween(style.animationDuration)) togetherWith fadeOut(tween(style.animationDuration))
                },
                label = "VolumePanelAnimation"
            ) { isExpanded ->
                AnimatedContentLambda(
                    style,
                    streams,
                    compact,
                    onUserInteraction,
                    onActive,
                    title,
                    feedback,
                    extraStreams,
                    streamLabels,
                    0
                ).invoke(this, isExpanded)
            }

            // Expand/Collapse button
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(style.buttonColor))
                    .clickable {
                        onUserInteraction()
                        // Toggling lets this one button both open and close the panel, whereas the
                        // compact panel's button can only set the state to true.
                        expanded.value = !expanded.value
                    },
                contentAlignment = Alignment.Center
            ) {
                // The icon and its description read expanded.value directly, so they switch at
                // once on a toggle instead of fading with the content.
                Icon(
                    imageVector = if (expanded.value) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown,
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}

/** Opens the full panel from the compact one: the shared expanded state, then the tick. */
private fun openFullVolumePanel(context: Context, expanded: MutableState<Boolean>, haptic: Boolean) {
    // Setting true rather than toggling means repeated clicks on the compact button keep the panel
    // open.
    expanded.value = true
    SoundModeUtils.haptic(context, haptic)
}

/** The compact row's height: 30 dp per step of this scale, plus the offset (dp). */
private val StyleSettings.heightScale get() = 1f
/**
 * Both getters return constants whatever the StyleSettings holds, so the compact row is always 44
 * dp tall.
 */
private val StyleSettings.heightOffset get() = 14f

/** The cross-fade between the collapsed and expanded sliders (ms). */
private val StyleSettings.animationDuration get() = 300

/** The expand button's colour: the style's accent. */
private val StyleSettings.buttonColor get() = accentColorLong
