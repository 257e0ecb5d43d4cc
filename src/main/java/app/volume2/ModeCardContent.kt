/*
 * Draws the inside of the volume sheet in one of two layouts, chosen by expanded, below a small
 * drag handle. The expanded layout splits its width between a lazy list of stream sliders and a
 * card of sound-mode controls, and puts a settings button and a confirm button underneath. The
 * compact layout uses a single lazy list from CompactSheetItems that holds the streams and the
 * mode controls together, followed by the same two buttons with other labels. In both layouts the
 * confirm button runs a ToggleAction over sheetVisible and onAction, and the settings button calls
 * onSettingsClick directly.
 */
package app.volume2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.style.StyleSettings
import app.theme.VolumeStreamState
import kotlin.jvm.internal.Ref

/**
 * All inputs are fixed per instance. AnimatedVisibilityContent builds a new instance with its own
 * values each time it composes, and invokes it inside its card.
 */
@Suppress("UNCHECKED_CAST")
class ModeCardContent(
    val expanded: Boolean,
    val streams: List<VolumeStreamState>,
    val style: StyleSettings,
    val items: List<VolumeSliderData>,
    val surfaceColor: Color,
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
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Stacks the handle box above whichever layout expanded selects.
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                // Drag handle
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(Color.White.copy(alpha = 0.4f))
                        .draggable(
                            state = rememberDraggableState { },
                            orientation = Orientation.Vertical,
                        ),
                )
            }

            if (expanded) {
                Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp)) {
                    // weight(1f) gives this row all the height left over after the button row
                    // below. Its two children each take weight(1f), so they split the width
                    // evenly. For example, a 360 dp card minus 48 dp of padding and the 16 dp gap
                    // leaves 148 dp for each.
                    Row(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // The slider list builder is rebuilt only when one of these eight inputs
                        // changes. surfaceColor is compared as a Color but handed over as a 32-bit
                        // ARGB value widened to Long.
                        val listContent = remember(streams, style, expanded, items, surfaceColor, onChange, onActive, enabled) {
                            StreamSliderItems(streams, style, expanded, items, surfaceColor.toArgb().toLong(), onChange, onActive, enabled) as LazyListScope.() -> Unit
                        }
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = listContent,
                        )
                        Column(modifier = Modifier.weight(1f)) {
                            Card(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                                shape = RoundedCornerShape(24.dp),
                                colors = CardDefaults.cardColors(containerColor = containerColor),
                            ) {
                                // textColor and accentColor go over as Color.value, the packed
                                // 64-bit colour bits. This differs from the toArgb conversion used
                                // for surfaceColor and containerColor, so the two kinds of Long do
                                // not hold the same encoding of a colour.
                                SoundModeCardContent(onModeClick, selectedMode, iconTint, textColor.value.toLong(), accentColor.value.toLong(), 0)
                                    .invoke(this, currentComposer, 0)
                            }
                        }
                    }
                    // The two padding calls add up to 16 dp above the buttons and 16 dp below
                    // them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The outlined settings button uses accentColor for its label and a white
                        // border at 30% opacity. It leaves sheetVisible untouched.
                        OutlinedButton(
                            onClick = onSettingsClick,
                            shape = RoundedCornerShape(24.dp),
                            colors = ButtonDefaults.outlinedButtonColors(contentColor = accentColor),
                            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.3f)),
                            content = label(ButtonLabels.settingsOutlinedLabel),
                        )
                        // With useDynamicColor the theme's primary color fills the button.
                        // Otherwise confirmColor does. Disabled, it takes the theme's disabled colours.
                        val confirmColors = ButtonDefaults.buttonColors(
                            containerColor = if (style.useDynamicColor) colorScheme.primary else confirmColor,
                            contentColor = if (style.useDynamicColor) {
                                if (!enabled) Color.Gray else Color.Black
                            } else {
                                if (!enabled) Color.Gray else Color.Black
                            },
                        )
                        // Keyed on onAction only, so the handler keeps its sheetVisible reference
                        // across recompositions. The tag 0 separates it from the compact branch,
                        // which passes 1.
                        val confirmClick = remember(onAction) { ToggleAction(sheetVisible, onAction, 0) as () -> Unit }
                        // While enabled is false, the button ignores taps, so confirmClick and its
                        // ToggleAction never run.
                        Button(
                            onClick = confirmClick,
                            enabled = enabled,
                            shape = RoundedCornerShape(24.dp),
                            colors = confirmColors,
                            content = label(ButtonLabels.doneLabel),
                        )
                    }
                }
            } else {
                // weight(1f) lets the compact list take all the height above the button row.
                // Unlike the expanded list, its builder is not remembered, so a new
                // CompactSheetItems is made on every composition.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = CompactSheetItems(
                        streams, containerColor.toArgb().toLong(), onModeClick, selectedMode, iconTint, textColor.value.toLong(), accentColor.value.toLong(),
                        style, items, surfaceColor.toArgb().toLong(), onChange, onActive, enabled,
                    ) as LazyListScope.() -> Unit,
                )
                // The 48 dp vertical padding leaves more space around the buttons than the
                // expanded layout's 16 dp. Alignment.Bottom lines up the buttons' bottom edges.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 48.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // This is the same settings button as in the expanded layout, but it shows
                    // settingsLabel instead of settingsOutlinedLabel.
                    OutlinedButton(
                        onClick = onSettingsClick,
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = accentColor),
                        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.3f)),
                        content = label(ButtonLabels.settingsLabel),
                    )
                    val confirmColors = ButtonDefaults.buttonColors(
                        containerColor = if (style.useDynamicColor) colorScheme.primary else confirmColor,
                        contentColor = if (style.useDynamicColor) {
                            if (!enabled) Color.Gray else Color.Black
                        } else {
                            if (!enabled) Color.Gray else Color.Black
                        },
                    )
                    // Keyed on onAction only, like the expanded branch, so one handler survives
                    // recompositions until onAction changes. Tag 1 marks the compact layout.
                    val confirmClick = remember(onAction) { ToggleAction(sheetVisible, onAction, 1) as () -> Unit }
                    // The compact confirm button shows finishLabel, where the expanded one shows
                    // doneLabel.
                    Button(
                        onClick = confirmClick,
                        enabled = enabled,
                        shape = RoundedCornerShape(24.dp),
                        colors = confirmColors,
                        content = label(ButtonLabels.finishLabel),
                    )
                }
            }
        }
    }
}

/** The sheet's button labels (ActionButtonContent's "Settings" and "Done", as ButtonLabels holds them). */
private fun label(content: Any): @Composable RowScope.() -> Unit = cast(content)

/**
 * The cast is unchecked because T is erased. A value of the wrong type fails with a
 * ClassCastException at the caller, where the result is used as a concrete type, rather than
 * inside this function.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> cast(content: Any): T = content as T

/** Whether the confirm button takes the theme's primary colour (the style has no such setting: it takes [confirmColor]). */
private val StyleSettings.useDynamicColor get() = false
