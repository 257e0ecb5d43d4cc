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
import app.style.SliderPosition
import app.style.StyleSettings
import com.google.android.gms.internal.measurement.PanelIconButton
import com.google.android.gms.internal.measurement.SoundModeSelector
import com.google.android.gms.internal.measurement.arrowLeftIcon
import com.google.android.gms.internal.measurement.arrowRightIcon
import ringer.ringerModeIcon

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
    onStreamChange: (Int) -> Unit,
    streamLabel: String,
    onClose: () -> Unit,
) {
    val visible by visibleState
    // When expanded the column hugs the side of the screen the panel sits on: end for a right
    // panel, start for any other position. Collapsed, it is centered.
    val alignment = if (visible && spec.position == SliderPosition.RIGHT) {
        Alignment.End
    } else if (visible && spec.position != SliderPosition.RIGHT) {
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
            SoundModeSelector(
                iconSizeState.value,
                tint,
                Color(spec.primaryColor),
                ringerModeState.value,
                RoundedCornerShape(spec.cornerRadius),
            ) { mode ->
                selectRingerMode(mode, onClick, ringerModeState, modeChangedState, context, reverse)
            }
        } else {
            Box(Modifier.wrapContentSize().padding(bottom = 4.dp)) {
                // Minimum intrinsic width keeps the button box as narrow as its content inside the
                // wrapped outer box.
                Box(Modifier.width(IntrinsicSize.Min)) {
                    PanelIconButton(
                        iconSizeState.value,
                        ringerModeIcon(ringerModeState.value),
                        "Sound Mode",
                        { cycleRingerMode(onClick, ringerModeState, modeChangedState, context, reverse) },
                        null,
                        tint,
                        Color(spec.primaryColor),
                        RoundedCornerShape((2 * spec.cornerRadius).dp),
                        false,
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
            ExpandedPanelContent(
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
                tint,
            )
        }

        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The arrow points toward the screen edge the panel sits on
            val expandIcon = if (visible && spec.position == SliderPosition.RIGHT) {
                arrowRightIcon
            } else if (visible && spec.position == SliderPosition.LEFT) {
                arrowLeftIcon
            } else if (!visible && spec.position == SliderPosition.RIGHT) {
                arrowLeftIcon
            } else {
                arrowRightIcon
            }
            PanelIconButton(
                iconSizeState.value,
                expandIcon,
                "Expand",
                { toggleExpanded(onClick, context, visibleState, reverse) },
                null,
                tint,
                Color(spec.primaryColor),
                RoundedCornerShape(spec.cornerRadius),
                false,
            )
        }
    }
}
