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
 * A bottom sheet card that can be swiped between anchors and that wraps ModeCardContent for use in
 * AnimatedVisibility.
 */
@OptIn(ExperimentalMaterialApi::class)
class AnimatedVisibilityContent<T>(
    val offsetDp: Dp,
    val visibilityState: SwipeableState<T>,
    val valueMap: Map<Float, T>,
    val duration: Color,
    val visible: Boolean,
    val keys: List<VolumeStreamState>,
    val model: StyleSettings,
    val itemList: List<VolumeSliderData>,
    val onChange: (Any?, Any?) -> Unit,
    val onDismiss: () -> Unit,
    val selectable: Boolean,
    val delayMillis: Color,
    val onTap: () -> Unit,
    val selectedMode: RingerMode,
    val labelRef: Ref.LongRef,
    val startColor: Color,
    val endColor: Color,
    val onDrag: () -> Unit,
    val shape: ColorScheme,
    val borderColor: Color,
    val onAction: () -> Unit,
    val progressState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // heightIn caps the card at offsetDp. The offset follows the swipe state in whole pixels,
        // so 12.6px becomes 13.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = offsetDp)
                .offset { IntOffset(0, visibilityState.offset.value.roundToInt()) }
                .swipeable(
                    state = visibilityState,
                    anchors = valueMap,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) },
                    orientation = Orientation.Vertical,
                )
                // Swallows taps so they do not reach the content behind the card
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            colors = CardDefaults.cardColors(containerColor = duration),
            elevation = CardDefaults.cardElevation(defaultElevation = 16.dp),
        ) {
            // The arguments map by position. visible becomes expanded, duration becomes ownerId,
            // selectable becomes enabled, delayMillis becomes containerColor, and onTap becomes
            // onReset.
            ModeCardContent(
                visible, keys, model, itemList, duration, onChange, onDismiss, selectable, delayMillis,
                onTap, selectedMode, labelRef, startColor, endColor, onDrag, shape, borderColor, onAction,
                progressState,
            ).invoke(this)
        }
    }
}
