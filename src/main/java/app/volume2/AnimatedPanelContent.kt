package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panels.CollapsedVolumePanel
import app.panels.ExpandedVolumePanel
import app.style.Side
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.theme.VolumeStreamState

/**
 * Composable lambda body of an AnimatedVisibility block, holding every input as a field so one
 * instance can be passed as content; visibleState selects the expanded layout when true and the
 * collapsed one when false.
 */
class AnimatedPanelContent(val modifier: Modifier, val panelStyle: StyleSettings, val visibleState: MutableState<Boolean>, val items: List<ReminderCardItem>, val secondaryItems: List<ReminderCardItem>, val onItemClick: () -> Unit, val dismissible: Boolean, val context: Context, val onSelect: (Int, Float) -> Unit, val onDismiss: () -> Unit, val onHide: () -> Unit, val animated: Boolean, val expandedState: MutableState<PanelUiState>, val onExpand: () -> Unit, val selectedState: MutableState<Boolean>, val filters: List<VolumeStreamState>, val badgeCounts: Map<Int, Boolean>, val dimens: PixelVolumeTheme, val onAction: () -> Unit) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The alignment below covers only Side.LEFT and Side.RIGHT, so adding another Side value
        // requires a new branch there.
        val side = panelStyle.panelPosition
        val edgePadding = panelStyle.panelPadding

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
            Side.LEFT -> k0.b_2.u
            Side.RIGHT -> k0.b_2.w
        }

        Box(
            modifier = panelModifier,
            contentAlignment = alignment
        ) {
            if (!visibleState.value) {
                // Prefers the first item when any filter of type 3 has a true badge count, else
                // falls back to the last item; with no items nothing is drawn in the collapsed
                // state.
                val item = items.firstOrNull { filters.any { it.type == 3 && badgeCounts[it.type] == true } }
                    ?: items.lastOrNull()
                if (item != null) {
                    // Scales the fractional value to 15 steps, truncating: a value of 0.5 gives 7
                    // of 15, and 1.0 gives 15.
                    val streamData = VolumeStreamData(item.streamType, item.label, item.icon, (item.value * 15).toInt(), 15, true, item.muted)
                    val icons = VolumeStyleIcons(
                        W4.b_2.D(),
                        com.google.android.gms.internal.measurement.E1_2.A(),
                        a.a_2.z(),
                        y8.g_2.W(),
                        a.a_2.A(),
                        com.google.android.gms.internal.measurement.y1_2.z()
                    )
                    val sliderStyle = VolumeSliderStyle(panelStyle.sliderWidth, panelStyle.sliderHeight, panelStyle.cornerRadius, panelStyle.panelPadding, panelStyle.sliderColor, panelStyle.trackColor, icons)
                    val panelState = expandedState.value
                    val sideModifier = Modifier.padding(
                        start = if (side == Side.LEFT) dimens.sideSpacing else 0.dp,
                        end = if (side == Side.RIGHT) dimens.sideSpacing else 0.dp
                    )

                    // Keyed on the chosen item, so the handler is rebuilt whenever a different
                    // item becomes the collapsed one.
                    val onItemSelected = remember(onItemClick, dismissible, context, item) {
                        ItemSelectAction(onItemClick, item, dismissible, context)
                    }
                    // The trailing 8 is passed through to PanelAction, as the trailing 7 is in the
                    // expanded branch; the value is the only difference between the two
                    // constructions.
                    val onCollapsedAction = remember(onItemClick, dismissible, context) {
                        PanelAction(onItemClick, context, expandedState, selectedState, dismissible, 8)
                    }
                    // Keyed on visibleState so the expand request always writes to the current
                    // visibility holder.
                    val onExpandRequest = remember(visibleState, onAction, onItemClick, dismissible, context) {
                        PanelAction(onAction, onItemClick, visibleState, dismissible, context)
                    }

                    // The panel state is read from expandedState on each recomposition, so a
                    // change to it redraws the collapsed panel.
                    CollapsedVolumePanel(panelStyle.panelTheme, panelState, sliderStyle, streamData, onItemSelected, onDismiss, onCollapsedAction, onExpandRequest, dimens, animated, false, sideModifier)
                }
            } else {
                val icons = VolumeStyleIcons(
                    W4.b_2.D(),
                    com.google.android.gms.internal.measurement.E1_2.A(),
                    a.a_2.z(),
                    y8.g_2.W(),
                    a.a_2.A(),
                    com.google.android.gms.internal.measurement.y1_2.z()
                )
                val sliderStyle = VolumeSliderStyle(panelStyle.sliderWidth, panelStyle.sliderHeight, panelStyle.cornerRadius, panelStyle.panelPadding, panelStyle.sliderColor, panelStyle.trackColor, icons)
                val panelState = expandedState.value

                val onVolumeChange = remember(onItemClick, dismissible, context, onSelect) {
                    VolumeChangeAction(onItemClick, onSelect, dismissible, context)
                }
                // Hiding goes through visibleState, which flips this body back to the collapsed
                // branch on the next recomposition.
                val onCollapse = remember(visibleState, onHide) {
                    StateToggleAction(onHide, visibleState, 2)
                }
                // Keyed only on onItemClick, so a new onExpand alone does not rebuild this handler
                // and the older one stays in use.
                val onExpanded = remember(onItemClick) {
                    CallbackAction(onExpand, onItemClick, 2)
                }
                val onPanelAction = remember(onItemClick, dismissible, context) {
                    PanelAction(onItemClick, context, expandedState, selectedState, dismissible, 7)
                }

                ExpandedVolumePanel(items, panelState, secondaryItems, sliderStyle, onVolumeChange, onDismiss, onCollapse, onExpanded, onPanelAction, panelStyle, animated, null)
            }
        }
    }
}
