/*
 * Shows the volume sheet as a card with rounded top corners, which the user drags vertically
 * between the positions in anchors. Every other setting and callback goes to ModeCardContent,
 * which fills the card. swipeState serves both sides of the gesture: swipeable updates it as the
 * finger moves, and the offset modifier reads it back when the card is placed, so the card follows
 * the swipe without any extra state.
 */
package app.volume2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.theme.VolumeStreamState
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Holds all the sheet's inputs as properties and is called like a composable function. T is the
 * swipe state's value type, and anchors maps a pixel offset to the state reached there. The
 * swipeable modifier expects swipeState's current value to have an entry in anchors.
 */
@OptIn(ExperimentalMaterialApi::class)
class AnimatedVisibilityContent<T>(
    val maxHeight: Dp,
    val swipeState: SwipeableState<T>,
    val anchors: Map<Float, T>,
    val surfaceColor: Color,
    val expanded: Boolean,
    val streams: List<VolumeStreamState>,
    val style: StyleSettings,
    val items: List<VolumeSliderData>,
    val onChange: (Any?, Any?) -> Unit,
    val onActive: () -> Unit,
    val enabled: Boolean,
    val containerColor: Color,
    val onModeClick: () -> Unit,
    val selectedMode: RingerMode,
    val iconTint: Ref.LongRef,
    val textColor: Color,
    val accentColor: Color,
    val onSettingsClick: () -> Unit,
    val colorScheme: ColorScheme,
    val confirmColor: Color,
    val onAction: () -> Unit,
    val sheetVisible: MutableState<Boolean>,
) {
    /**
     * FractionalThreshold(0.3f) makes a slow release settle on the next anchor once the card has
     * crossed 30% of the gap. With anchors at 0 and 800 px, letting go at 200 px returns to 0,
     * while letting go at 260 px moves on to 800. A fast enough fling can switch anchors sooner.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // heightIn caps the card at maxHeight. The offset follows the swipe state in whole pixels,
        // so 12.6px becomes 13.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight)
                .offset { IntOffset(0, swipeState.offset.value.roundToInt()) }
                .swipeable(
                    state = swipeState,
                    anchors = anchors,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) },
                    orientation = Orientation.Vertical,
                )
                // Swallows taps so they do not reach the content behind the card
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            colors = CardDefaults.cardColors(containerColor = surfaceColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 16.dp),
        ) {
            // The arguments map by position onto ModeCardContent's parameters of the same names.
            ModeCardContent(
                expanded, streams, style, items, surfaceColor, onChange, onActive, enabled, containerColor,
                onModeClick, selectedMode, iconTint, textColor, accentColor, onSettingsClick, colorScheme, confirmColor, onAction,
                sheetVisible,
            ).invoke(this)
        }
    }
}
