/*
 * Supplies the content of an animated-visibility block for a volume panel pinned to the left or
 * right edge. When invoked, it runs Body, which reads visibleState to choose between two layouts:
 * a single collapsed pill for one slider item, or the expanded pills for items plus
 * secondaryItems. Both branches build the same slider style from panelStyle and six stream icons,
 * read expandedState as the panel state, and wrap the caller's callbacks in remembered handler
 * objects passed to StyleFivePanel. visibleState, expandedState and selectedState are read here
 * and also handed to those handlers.
 */
@file:Suppress("UNCHECKED_CAST")

package app.volume2

import android.media.AudioManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.StreamIcons
import app.style.Side
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.theme.VolumeStreamState
import screens.StyleFivePanel

/**
 * Keeps every panel input as a constructor field, so that one instance can serve as the content
 * lambda; the Function3 shape takes the scope, a Composer and a changed mask.
 */
class AnimatedPanelContent(val modifier: Modifier, val panelStyle: StyleSettings, val visibleState: MutableState<Boolean>, val items: List<VolumeSliderData>, val secondaryItems: List<VolumeSliderData>, val onItemClick: () -> Unit, val dismissible: Boolean, val context: Context, val onSelect: (VolumeStreamState, Float) -> Unit, val onDismiss: () -> Unit, val onHide: () -> Unit, val animated: Boolean, val expandedState: MutableState<RingerMode>, val onExpand: () -> Unit, val selectedState: MutableState<Boolean>, val filters: List<VolumeStreamState>, val badgeCounts: Map<Int, Boolean>, val dimens: PixelVolumeTheme, val onAction: () -> Unit) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Runs Body inside the caller's composer by calling the composable lambda in its
        // (Composer, Int) form, passing 1 as the changed flag.
        val body: @Composable () -> Unit = { Body(scope) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Body(scope: AnimatedVisibilityScope) {
        val side = panelStyle.side
        // panelSpacing is taken as dp. For example, 12 gives 12.dp. The top always gets this
        // padding, while the bottom and the anchored side get it only while visibleState is false.
        val edgePadding = panelStyle.panelSpacing.dp

        // The side padding is only applied while the panel is collapsed
        val panelModifier = modifier
            .fillMaxSize()
            .padding(
                start = if (side == Side.LEFT && !visibleState.value) edgePadding else 0.dp,
                top = edgePadding,
                end = if (side == Side.RIGHT && !visibleState.value) edgePadding else 0.dp,
                bottom = if (visibleState.value) 0.dp else edgePadding
            )

        // Position panel on left or right side
        val alignment = when (side) {
            // when is used as an expression here, so these two branches must cover every Side
            // value. LEFT pins the content to the top-left corner and RIGHT pins it to the
            // top-right.
            Side.LEFT -> Alignment.TopStart
            Side.RIGHT -> Alignment.TopEnd
        }

        Box(
            modifier = panelModifier,
            contentAlignment = alignment
        ) {
            // False means collapsed and shows one pill; true shows the expanded pills.
            if (!visibleState.value) {
                // The predicate ignores the item, so it is the same for every item. If filters
                // holds a STREAM_MUSIC entry and badgeCounts[STREAM_MUSIC] is true, the first item
                // is picked; otherwise the last one is. If items is empty, nothing is drawn.
                val item = items.firstOrNull { filters.any { it.type == AudioManager.STREAM_MUSIC && badgeCounts[it.type] == true } }
                    ?: items.lastOrNull()
                if (item != null) {
                    // The fractional value is scaled to steps out of 15 and truncated. For
                    // example, 0.5 becomes 7.5, which becomes 7, with a maximum of 15.
                    val streamData = VolumeStreamData(item.streamType, item.streamName, item.icon, (item.value * 15).toInt(), 15, true, item.isActive)
                    // The arguments are positional, so the icon order (media, ring, notification,
                    // alarm, system, call) must match the VolumeStyleIcons parameters.
                    val icons = VolumeStyleIcons(
                        StreamIcons.media,
                        StreamIcons.ring,
                        StreamIcons.notification,
                        StreamIcons.alarm,
                        StreamIcons.system,
                        StreamIcons.call
                    )
                    val sliderStyle = VolumeSliderStyle(panelStyle.sliderWidth, panelStyle.sliderLength, panelStyle.cornerRadius, panelStyle.panelSpacing, panelStyle.accentColorLong, panelStyle.gradientAccentColorLong, icons)
                    val panelState = expandedState.value
                    // Only the anchored edge gets the _pillPadding inset. For example, Side.RIGHT
                    // gives end padding and zero start padding.
                    val sideModifier = Modifier.padding(
                        start = if (side == Side.LEFT) dimens._pillPadding.dp else 0.dp,
                        end = if (side == Side.RIGHT) dimens._pillPadding.dp else 0.dp
                    )

                    // item is also a key, so choosing a different item produces a new handler
                    // bound to it.
                    val onItemSelected = remember(onItemClick, dismissible, context, item) {
                        LevelChangeAction(onItemClick, item, dismissible, context)
                    }
                    // The expanded branch builds the same handler type with the same arguments;
                    // only the trailing number differs (8 here, 7 there).
                    val onCollapsedAction = remember(onItemClick, dismissible, context) {
                        DispatchAction(onItemClick, context, expandedState, selectedState, dismissible, 8)
                    }
                    // Uses the DispatchAction form that takes onAction and visibleState. It is
                    // rebuilt when either of them changes.
                    val onExpandRequest = remember(visibleState, onAction, onItemClick, dismissible, context) {
                        DispatchAction(onAction, onItemClick, visibleState, dismissible, context)
                    }

                    // The remembered handlers are cast to the function types CollapsedPill
                    // expects. onDismiss is passed through unwrapped.
                    StyleFivePanel.CollapsedPill(false, panelState, sliderStyle, streamData, onItemSelected as (Float) -> Unit, onDismiss, onCollapsedAction as () -> Unit, onExpandRequest as () -> Unit, dimens, animated, false, sideModifier)
                }
            } else {
                val icons = VolumeStyleIcons(
                    StreamIcons.media,
                    StreamIcons.ring,
                    StreamIcons.notification,
                    StreamIcons.alarm,
                    StreamIcons.system,
                    StreamIcons.call
                )
                val sliderStyle = VolumeSliderStyle(panelStyle.sliderWidth, panelStyle.sliderLength, panelStyle.cornerRadius, panelStyle.panelSpacing, panelStyle.accentColorLong, panelStyle.gradientAccentColorLong, icons)
                val panelState = expandedState.value

                // onSelect is a key, so volume changes always reach the current onSelect.
                val onVolumeChange = remember(onItemClick, dismissible, context, onSelect) {
                    StreamVolumeCallback(onItemClick, onSelect, dismissible, context)
                }
                // The key is the visibleState holder, not its value, so toggling visibility keeps
                // the same handler.
                val onCollapse = remember(visibleState, onHide) {
                    ToggleAction(onHide, visibleState, 2)
                }
                // Rebuilt when onExpand or onItemClick changes, so the handler calls the current ones.
                val onExpanded = remember(onExpand, onItemClick) {
                    SequentialInvoke(onExpand, onItemClick, 2)
                }
                val onPanelAction = remember(onItemClick, dismissible, context) {
                    DispatchAction(onItemClick, context, expandedState, selectedState, dismissible, 7)
                }

                // Gets both item lists and the whole panelStyle, unlike the collapsed pill, and
                // passes null as the last argument.
                StyleFivePanel.ExpandedPills(items, panelState, secondaryItems, sliderStyle, onVolumeChange as (VolumeStreamState, Float) -> Unit, onDismiss, onCollapse as () -> Unit, onExpanded as () -> Unit, onPanelAction as () -> Unit, panelStyle, animated, null)
            }
        }
    }
}
