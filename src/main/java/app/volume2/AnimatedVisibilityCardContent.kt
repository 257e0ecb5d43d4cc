/*
 * Draws a style-8 volume card from the style's colours: the text colour is chosen by the
 * background's luminance, the header row holds the sound-mode control and the expand button, and
 * an AnimatedContent cross-fades between one bar and all bars. Each LevelBar measures its own
 * width after layout and turns the 0..1 level into the unfilled length LevelBarContent draws, so a
 * bar shows empty until its first measurement.
 */
package app.volume2

import android.media.AudioManager
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.StyleSettings
import app.style.VolumeStreamData
import app.theme.VolumeStreamState
import app.panel.PanelParts
import kotlin.jvm.internal.Ref

/**
 * StyleEightPanelCard's card body (style 8): the [title], then SoundModeCardContent's "Sound Mode" row (a tap
 * cycles [mode] through DispatchAction, [askPermission] raised without access) beside the expand button
 * ([expanded] flipped by MediaToggleAction), over LevelBarContent level bars (tap or drag along a bar): the first stream collapsed,
 * every stream expanded. A change runs [onInteraction], [feedback], then the
 * stream's callback; a bar let go runs [onEnd]. [haptic] is the haptic setting.
 */
@Composable
fun AnimatedVisibilityCardContent(
    style: StyleSettings, fillWidth: Boolean, expanded: MutableState<Boolean>, items: List<VolumeSliderData>, onClick: () -> Unit,
    haptic: Boolean, context: Context, mode: MutableState<RingerMode>, askPermission: MutableState<Boolean>,
    onInteraction: () -> Unit, feedback: () -> Unit, title: String, entries: List<VolumeStreamState>, labels: Map<Int, Boolean>,
    onEnd: () -> Unit,
) {
    val background = Color(style.accentColorLong)
    // Light backgrounds get the fixed dark text colour: a pure white accent has luminance 1 and
    // gets it, a black one gets white.
    val content = if (background.luminance() > 0.5f) Color(0xFF202124) else Color.White
    // If the gradient accent equals the background, the bars would vanish into it, so the text
    // colour is used instead.
    val active = Color(style.gradientAccentColorLong).let { if (it == background) content else it }
    // The button fill is the text colour at 12% alpha, passed as an ARGB Long as iconButton takes
    // it.
    val buttonBg = content.copy(alpha = 0.12f).toArgb().toLong()
    val round = RoundedCornerShape(50)
    // Full width only when expanded and fillWidth are both true; otherwise sliderLength + 60 dp,
    // e.g. 200 gives 260 dp.
    Column(
        Modifier.background(background, RoundedCornerShape(style.cornerRadius.dp)).padding(12.dp)
            .then(if (expanded.value && fillWidth) Modifier.fillMaxWidth() else Modifier.width((style.sliderLength + 60).dp)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (title.isNotEmpty()) Text(title, color = content, fontSize = 13.sp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // The Ref is created once and its element is rewritten on every composition, so
                // the object SoundModeCardContent holds carries the current accent.
                val tint = remember { Ref.LongRef() }.apply { element = active.value.toLong() }
                SoundModeCardContent(DispatchAction(onInteraction, mode, askPermission, context, haptic)::invoke, mode.value, tint, content.value.toLong(), active.value.toLong(), 1)
                    .invoke(this, currentComposer, 0)
            }
            PanelParts.iconButton(
                32f, if (expanded.value) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown, if (expanded.value) "Collapse" else "Expand",
                MediaToggleAction(onClick, context, expanded, haptic, 1)::invoke, Modifier, buttonBg, content.toArgb().toLong(), round, true,
            )
        }
        // expanded is the target state; all is true for the expanded content, where every item
        // gets a bar.
        AnimatedContent(expanded.value, transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "VolumePanelAnimation") { all ->
            Column(verticalArrangement = Arrangement.spacedBy((style.sliderWidth * 2).dp)) {
                // Both branches yield the first element of items; an empty items list gives null,
                // and listOfNotNull then draws no bar.
                val first = items.firstOrNull { entries.any { it.type == AudioManager.STREAM_MUSIC && labels[it.type] == true } } ?: items.firstOrNull()
                // Keyed by streamType so a bar keeps its remembered width when the list switches
                // between one item and all.
                for (item in if (all) items else listOfNotNull(first)) key(item.streamType) {
                    LevelBar(item, SequenceFloatAction(onInteraction, feedback, item, 3), onEnd, active, content)
                }
            }
        }
    }
}

/** One stream's LevelBarContent bar; its state is the unfilled width, set from the level and the bar's width. */
@Composable
private fun LevelBar(item: VolumeSliderData, onChange: SequenceFloatAction, onEnd: () -> Unit, active: Color, content: Color) {
    val density = LocalDensity.current
    val width = remember { mutableStateOf(0.dp) }
    // Recomputed when the level or the measured width changes: a width of 208 dp and a level of
    // 0.25 give (208 − 8) × 0.75 = 150 dp; at width 0 the negative result is clamped to 0.
    val end = remember(item.value, width.value) { mutableStateOf(((width.value - 8.dp) * (1f - item.value)).coerceAtLeast(0.dp)) }
    // The level is scaled to 0..15 with rounding, so 0.5 becomes 8 and 0.03 becomes 0.
    val data = VolumeStreamData(item.streamType, item.streamName, item.icon, Math.round(item.value * 15), 15, true, item.isActive)
    Column(
        Modifier.onGloballyPositioned(WidthCaptureHandler(density, width, 0)).semantics {
            contentDescription = item.streamName
            // Accessibility reads the raw 0..1 level, not the 0..15 step.
            progressBarRangeInfo = ProgressBarRangeInfo(item.value, 0f..1f)
        },
    ) { LevelBarContent(40f, end, { v -> onChange.invoke(v) }, onEnd, 12f, active.copy(alpha = 0.35f), content, data, Ref.LongRef(), content).invoke(this, currentComposer, 0) }
}
