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

@Composable
fun AnimatedVisibilityScope.ExpandableSoundModeContent(
    spec: StyleSettings,
    visibleState: MutableState<Boolean>,
    tint: Color,
    context: Context,
    onClick: () -> Unit,
    reverse: Boolean,
    iconSizeState: MutableState<Dp>,
    ringerModeState: MutableState<RingerMode>,
    modeChangedState: MutableState<Boolean>,
    onTitleClick: () -> Unit,
    showTitle: Boolean,
    title: String,
    density: Density,
    streams: List<VolumeSliderData>,
    sliderState: MutableState<Boolean>,
    focusState: MutableState<Boolean>,
    dimmed: Boolean,
    label: String,
    backgroundImage: ImageBitmap?,
    backgroundAlpha: Float,
    blurBackground: Boolean,
    onSettingsClick: () -> Unit,
    onEditClick: () -> Unit,
    onResetClick: () -> Unit,
    onDismiss: () -> Unit,
    onStreamChange: (Float) -> Unit,
    streamLabel: String,
    onClose: () -> Unit,
) {
    val visible by visibleState
    // When expanded the column hugs the side of the screen the panel sits on: end for a right
    // panel, start for any other position. Collapsed, it is centered.
    val alignment = if (visible && spec.side == Side.RIGHT) {
        Alignment.End
    } else if (visible && spec.side != Side.RIGHT) {
        Alignment.Start
    } else {
        Alignment.CenterHorizontally
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = alignment
    ) {
        // Expanded, the full mode selector replaces the single button; collapsed, the button
        // cycles through ringer modes with one tap.
        if (visible) {
            PanelParts.modeSelectorRow(
                iconSizeState.value.value,
                tint.toArgb().toLong(),
                spec.accentColorLong,
                ringerModeState.value,
                RoundedCornerShape(spec.cornerRadius.dp),
            ) { mode ->
                selectRingerMode(mode, onClick, ringerModeState, modeChangedState, context, reverse)
            }
        } else {
            Box(Modifier.wrapContentSize().padding(bottom = 4.dp)) {
                // Minimum intrinsic width keeps the button box as narrow as its content inside the
                // wrapped outer box.
                Box(Modifier.width(IntrinsicSize.Min)) {
                    PanelParts.iconButton(
                        iconSizeState.value.value,
                        SoundModeUtils.iconForMode(ringerModeState.value),
                        "Sound Mode",
                        { cycleRingerMode(onClick, ringerModeState, modeChangedState, context, reverse) },
                        Modifier,
                        tint.toArgb().toLong(),
                        spec.accentColorLong,
                        RoundedCornerShape((2 * spec.cornerRadius).dp),
                        true,
                    )
                }
            }
        }

        Card(
            modifier = Modifier.wrapContentWidth(),
            shape = RoundedCornerShape((if (visible) spec.cornerRadius else 2 * spec.cornerRadius).dp),
            colors = CardDefaults.cardColors(containerColor = tint),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        ) {
            // The expanded panel receives the same visibility state, so toggling it here also
            // switches that content between layouts.
            MediaPanelCardContent(
                visibleState,
                context,
                onTitleClick,
                showTitle,
                title,
                density,
                streams,
                sliderState,
                focusState,
                spec,
                dimmed,
                label,
                backgroundImage,
                backgroundAlpha,
                blurBackground,
                onSettingsClick,
                onEditClick,
                onResetClick,
                onDismiss,
                onStreamChange,
                streamLabel,
                iconSizeState,
                onClick,
                reverse,
                onClose,
                tint.value.toLong(),
            ).invoke(this, currentComposer, 0)
        }

        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The arrow points toward the screen edge the panel sits on
            val expandIcon = if (visible && spec.side == Side.RIGHT) {
                Icons.AutoMirrored.Filled.KeyboardArrowRight
            } else if (visible && spec.side == Side.LEFT) {
                Icons.AutoMirrored.Filled.KeyboardArrowLeft
            } else if (!visible && spec.side == Side.RIGHT) {
                Icons.AutoMirrored.Filled.KeyboardArrowLeft
            } else {
                Icons.AutoMirrored.Filled.KeyboardArrowRight
            }
            PanelParts.iconButton(
                iconSizeState.value.value,
                expandIcon,
                "Expand",
                { toggleExpanded(onClick, context, visibleState, reverse) },
                Modifier,
                tint.toArgb().toLong(),
                spec.accentColorLong,
                RoundedCornerShape(spec.cornerRadius.dp),
                true,
            )
        }
    }
}

/** A mode picked in the selector: applied when access allows, else the access prompt ([permission]). */
private fun selectRingerMode(mode: RingerMode, onClick: () -> Unit, state: MutableState<RingerMode>, permission: MutableState<Boolean>, context: Context, haptic: Boolean) =
    ModeSelectionCallback(state, context, permission, haptic, onClick)(mode)

/** The collapsed mode button: the next mode (normal, vibrate, silent) when access allows, else the access prompt. */
private fun cycleRingerMode(onClick: () -> Unit, state: MutableState<RingerMode>, permission: MutableState<Boolean>, context: Context, haptic: Boolean) =
    SoundModeUtils.changeMode(onClick, state, permission, context, haptic)

/** The arrow: the panel opens or closes (MediaToggleAction 0: flip, callback, tick). */
private fun toggleExpanded(onClick: () -> Unit, context: Context, visible: MutableState<Boolean>, haptic: Boolean) {
    MediaToggleAction(onClick, context, visible, haptic, 0).invoke()
}
