/*
 * Draws a row that holds an animated panel area followed by a square toggle button, both driven by
 * expandedState. That state is the AnimatedContent target, picks the button's icon and
 * description, and goes into the MediaToggleAction the button runs on click. Mode 0 uses slide
 * variant 0, the collapse and expand icon pair and toggle kind 0. Any other mode uses variant 3,
 * left and right arrows and toggle kind 6, and passes onDismiss to VolumePanelAnimation before
 * title instead of after it.
 */
package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import app.icons.CollapseArrowIcon
import app.style.StyleSettings
import app.theme.VolumeStreamState
import androidx.compose.ui.unit.Dp
import app.panel.PanelParts

/**
 * Needed to cast the remembered transition spec and toggle action to function types.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VolumePanelCard(
    mode: Int,
    volume: StyleSettings,
    onToggle: Function0<Unit>,
    keepOpen: Boolean,
    context: Context,
    expandedState: MutableState<Boolean>,
    items: List<VolumeSliderData>,
    sliderState: MutableState<RingerMode>,
    muteState: MutableState<Boolean>,
    tracking: Boolean,
    onDismiss: Function0<Unit>,
    title: String,
    sections: List<VolumeStreamState>,
    labels: Map<Int, Boolean>
) {
    val modifierFill = Modifier
    // Mode 0 builds its own row and returns, so only one of the two layouts is emitted.
    if (mode == 0) {
        Row(
            modifier = modifierFill.padding(0.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading the state here ties recomposition to it, so a toggle retargets the
            // animation.
            val expanded = expandedState.value
            // Keyed on volume: the spec is rebuilt only when the settings object changes, not on
            // each toggle.
            val transitionSpec = remember(volume) { SlideTransitionSpec(volume, 0) }
            AnimatedContent(
                targetState = expanded,
                transitionSpec = transitionSpec as AnimatedContentTransitionScope<Boolean>.() -> ContentTransform,
                label = "VolumePanelAnimation"
            ) {
                // The content lambda forwards its AnimatedContentScope and the target Boolean to
                // the animation object.
                VolumePanelAnimation(items, volume, onToggle, keepOpen, context, sliderState, muteState, tracking, title, sections, labels, onDismiss).invoke(this, it)
            }
            // Dark icon on light backgrounds, white otherwise
            val contentColorCompose = if (Color(volume.accentColorLong).luminance() > 0.5f) Color(4285361520L) else Color.White
            // The side is sizeUnit times 5, so 8.dp times 5 gives 40.dp. The button is filled with
            // the accent colour and rounded by cornerRadius.
            val background = modifierFill.size(volume.sizeUnit * 5).background(Color(volume.accentColorLong), RoundedCornerShape(volume.cornerRadius))
            val interactionSource = remember { MutableInteractionSource() }
            // Rebuilt only when onToggle, keepOpen or context change; expandedState is passed in
            // but is not a key.
            val onClick = remember(onToggle, keepOpen, context) {
                MediaToggleAction(onToggle, context, expandedState, keepOpen, 0) as () -> Unit
            }
            // A null indication means the click draws no ripple.
            Box(
                modifier = background.clickable(interactionSource, null, onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // The 20.dp icon sits centred in the 40.dp button.
                val icon = if (expandedState.value) CollapseArrowIcon.collapseIcon() else PanelParts.expandIcon()
                val description = if (expandedState.value) "Collapse" else "Expand"
                val iconModifier = modifierFill.size(20.dp)
                Icon(icon, description, iconModifier, contentColorCompose)
            }
        }
        return
    }
    // Reached for every non-zero mode.
    Row(
        modifier = modifierFill.padding(0.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val expanded = expandedState.value
        // Variant 3 instead of 0, again rebuilt only when volume changes.
        val transitionSpec = remember(volume) { SlideTransitionSpec(volume, 3) }
        AnimatedContent(
            targetState = expanded,
            transitionSpec = transitionSpec as AnimatedContentTransitionScope<Boolean>.() -> ContentTransform,
            label = "VolumePanelAnimation"
        ) {
            // Argument order differs from mode 0: onDismiss comes before title.
            VolumePanelAnimation(items, volume, onToggle, keepOpen, context, sliderState, muteState, tracking, onDismiss, title, sections, labels).invoke(this, it)
        }
        // Dark icon on light backgrounds, white otherwise
        val contentColorCompose = if (Color(volume.accentColorLong).luminance() > 0.5f) Color(4285361520L) else Color.White
        val background = modifierFill.size(volume.sizeUnit * 5).background(Color(volume.accentColorLong), RoundedCornerShape(volume.cornerRadius))
        val interactionSource = remember { MutableInteractionSource() }
        val onClick = remember(onToggle, keepOpen, context) {
            // Kind 6 instead of 0.
            MediaToggleAction(onToggle, context, expandedState, keepOpen, 6) as () -> Unit
        }
        Box(
            modifier = background.clickable(interactionSource, null, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // Right arrow while expanded, left while collapsed.
            val expandedIcon = if (expandedState.value) {
                Icons.AutoMirrored.Filled.KeyboardArrowRight
            } else {
                Icons.AutoMirrored.Filled.KeyboardArrowLeft
            }
            val description = if (expandedState.value) "Collapse" else "Expand"
            val iconModifier = modifierFill.size(20.dp)
            Icon(expandedIcon, description, iconModifier, contentColorCompose)
        }
    }
}

/** The expand button's side is five of these. */
private val StyleSettings.sizeUnit: Dp get() = 8.dp
