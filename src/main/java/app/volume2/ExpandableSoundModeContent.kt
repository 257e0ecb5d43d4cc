/*
 * Builds a volume panel as one column of three parts: a sound-mode control, a card holding the
 * media and slider content, and an arrow button that opens or closes the panel. A single
 * MutableState, expanded, drives the layout. It is read here to choose alignment, control type and
 * corner radius, passed into the card content, and flipped by the arrow through toggleExpanded.
 * When expanded, the mode control is a full selector row; when collapsed, it is one button showing
 * the current mode's icon. ringerModeState and askPermission are handed to the mode helpers
 * together, so one click either changes the mode or raises the access prompt.
 */
package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import app.style.Side
import app.style.StyleSettings
import app.util.SoundModeUtils
import app.panel.PanelParts

/**
 * The caller owns every MutableState passed in, so changes made by the helpers below show up in
 * the caller's own state and trigger recomposition there. width holds a Dp, and its raw float
 * (width.value.value) is what the PanelParts calls receive.
 */
@Composable
fun AnimatedVisibilityScope.ExpandableSoundModeContent(
    style: StyleSettings,
    expanded: MutableState<Boolean>,
    surface: Color,
    context: Context,
    onLevel: () -> Unit,
    haptic: Boolean,
    width: MutableState<Dp>,
    ringerModeState: MutableState<RingerMode>,
    askPermission: MutableState<Boolean>,
    onOpenListenerSettings: () -> Unit,
    musicEnabled: Boolean,
    songTitle: String,
    density: Density,
    items: List<VolumeSliderData>,
    access: MutableState<Boolean>,
    music: MutableState<Boolean>,
    compact: Boolean,
    artist: String,
    albumArt: ImageBitmap?,
    progress: Float,
    isPlaying: Boolean,
    onPrevious: () -> Unit,
    onPlayPause: () -> Unit,
    onNext: () -> Unit,
    onInitListener: () -> Unit,
    onSeek: (Float) -> Unit,
    title: String,
    onAction: () -> Unit,
) {
    // Delegating through `by` reads the state during composition, so flipping expanded recomposes
    // this whole column.
    val visible by expanded
    // Expanded on the right side gives End, and expanded on any other side gives Start. Collapsed
    // is always centered, whatever the side.
    val alignment = if (visible && style.side == Side.RIGHT) {
        Alignment.End
    } else if (visible && style.side != Side.RIGHT) {
        Alignment.Start
    } else {
        Alignment.CenterHorizontally
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = alignment
    ) {
        if (visible) {
            // The row takes the current mode so it can mark it. Each pick goes through
            // selectRingerMode with the same onLevel, permission flag and haptic setting as the
            // collapsed button.
            PanelParts.modeSelectorRow(
                width.value.value,
                surface.toArgb().toLong(),
                style.accentColorLong,
                ringerModeState.value,
                RoundedCornerShape(style.cornerRadius.dp),
            ) { mode ->
                selectRingerMode(mode, onLevel, ringerModeState, askPermission, context, haptic)
            }
        } else {
            // The outer box shrinks to its content and adds 4dp below it. The inner box limits its
            // width to the button's minimum intrinsic width.
            Box(Modifier.wrapContentSize().padding(bottom = 4.dp)) {
                Box(Modifier.width(IntrinsicSize.Min)) {
                    // The icon comes from the current ringer mode, so it updates whenever
                    // ringerModeState changes. The corner radius is doubled here, for example 16
                    // becomes 32dp, to match the collapsed card.
                    PanelParts.iconButton(
                        width.value.value,
                        SoundModeUtils.iconForMode(ringerModeState.value),
                        "Sound Mode",
                        { cycleRingerMode(onLevel, ringerModeState, askPermission, context, haptic) },
                        Modifier,
                        surface.toArgb().toLong(),
                        style.accentColorLong,
                        RoundedCornerShape((2 * style.cornerRadius).dp),
                        true,
                    )
                }
            }
        }

        // The card's corners follow the same rule as the mode button: cornerRadius when expanded,
        // twice that when collapsed.
        Card(
            modifier = Modifier.wrapContentWidth(),
            shape = RoundedCornerShape((if (visible) style.cornerRadius else 2 * style.cornerRadius).dp),
            colors = CardDefaults.cardColors(containerColor = surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        ) {
            // The expanded panel receives the same expanded state, so toggling it here also
            // switches that content between layouts.
            MediaPanelCardContent(
                expanded,
                context,
                onOpenListenerSettings,
                musicEnabled,
                songTitle,
                density,
                items,
                access,
                music,
                style,
                compact,
                artist,
                albumArt,
                progress,
                isPlaying,
                onPrevious,
                onPlayPause,
                onNext,
                onInitListener,
                onSeek,
                title,
                width,
                onLevel,
                haptic,
                onAction,
                surface.value.toLong(),
            ).invoke(this, currentComposer, 0)
        }

        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The arrow points toward the screen edge the panel sits on
            val expandIcon = if (visible && style.side == Side.RIGHT) {
                // Expanded on the right shows a right arrow, and expanded on the left shows a left
                // arrow. Collapsed on the right shows a left arrow, and every other collapsed case
                // shows a right arrow.
                Icons.AutoMirrored.Filled.KeyboardArrowRight
            } else if (visible && style.side == Side.LEFT) {
                Icons.AutoMirrored.Filled.KeyboardArrowLeft
            } else if (!visible && style.side == Side.RIGHT) {
                Icons.AutoMirrored.Filled.KeyboardArrowLeft
            } else {
                Icons.AutoMirrored.Filled.KeyboardArrowRight
            }
            // This button uses the plain cornerRadius in both states, unlike the mode button and
            // the card.
            PanelParts.iconButton(
                width.value.value,
                expandIcon,
                "Expand",
                { toggleExpanded(onLevel, context, expanded, haptic) },
                Modifier,
                surface.toArgb().toLong(),
                style.accentColorLong,
                RoundedCornerShape(style.cornerRadius.dp),
                true,
            )
        }
    }
}

/** A mode picked in the selector: applied when access allows, else the access prompt ([permission]). */
private fun selectRingerMode(mode: RingerMode, onLevel: () -> Unit, state: MutableState<RingerMode>, permission: MutableState<Boolean>, context: Context, haptic: Boolean) =
    ModeSelectionCallback(state, context, permission, haptic, onLevel)(mode)

/** The collapsed mode button: the next mode (normal, vibrate, silent) when access allows, else the access prompt. */
private fun cycleRingerMode(onLevel: () -> Unit, state: MutableState<RingerMode>, permission: MutableState<Boolean>, context: Context, haptic: Boolean) =
    SoundModeUtils.changeMode(onLevel, state, permission, context, haptic)

/** The arrow: the panel opens or closes (MediaToggleAction 0: flip, callback, tick). */
private fun toggleExpanded(onLevel: () -> Unit, context: Context, visible: MutableState<Boolean>, haptic: Boolean) {
    // The action is built inside the click callback, so each click makes a new one that works on
    // the current expanded state.
    MediaToggleAction(onLevel, context, visible, haptic, 0).invoke()
}
