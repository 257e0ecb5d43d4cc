/*
 * Composes the style-5 volume panel and its two layouts. VolumePanel owns the shared state: the
 * expanded flag, the ringer mode, the permission-prompt flag, the sheet flag and a tone generator.
 * It passes that state and wrapped callbacks into AnimatedPanelContent and into the bottom
 * sound-mode sheet. ExpandedPills and CollapsedPill draw their buttons from PanelParts on the same
 * dark surface, and CollapsedPill puts PillSlider between its two buttons. Levels move between the
 * 0 to 1 floats of VolumeSliderData and a 0 to 15 integer scale for VolumeStreamState.
 */
package screens

import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity
import app.volume2.AnimatedVisibilityContent
import app.volume2.DispatchAction
import app.volume2.SoundSettingsOpener
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.theme.VolumeStreamState
import app.ui.util.VolumeSliders
import app.util.SoundModeUtils
import app.volume2.AnimatedPanelContent
import app.volume2.BeepPlayer
import app.volume2.PixelVolumeTheme
import app.volume2.RingerMode
import app.volume2.RingerModeReceiverEffect
import app.volume2.StreamSliderItems
import app.volume2.ToneGeneratorEffect
import app.volume2.VolumeSliderData
import app.volume2.animatedContent
import app.panel.PanelParts

/** The Pixel-like panel: style 5, a pill at the style's side that opens into a row of pills. */
@OptIn(ExperimentalMaterialApi::class)
object StyleFivePanel {
  /**
   * These are packed ARGB values kept as Long. Color(Long) reads them as ARGB, and PanelParts
   * receives BUTTON in that raw form.
   */
  private const val SURFACE = 0xFF1A1A1AL
  private const val BUTTON = 0xFF2C2C2CL
  /**
   * The sheet height in dp; converted to pixels, it is also the swipe anchor of the closed state.
   */
  private const val SHEET_HEIGHT = 420f

  /** Style 5's root: AnimatedPanelContent over the style's streams, with the sound mode kept in step with the system. */
  @JvmStatic
  @Composable
  fun VolumePanel(
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit, onActionTwo: () -> Unit, onActionThree: () -> Unit,
    modifier: Modifier,
  ) {
    val context = LocalContext.current
    val expanded = remember { mutableStateOf(false) }
    // The mode is read from the system only on first composition; remember keeps it across
    // recompositions.
    val mode = remember { mutableStateOf(SoundModeUtils.readSoundMode(context)) }
    val askPermission = remember { mutableStateOf(false) }
    // Keyed on context, so the effect is disposed and made again if the Context changes; it gets
    // the application context rather than the composition's.
    DisposableEffect(context) { RingerModeReceiverEffect(context.applicationContext, mode, 4).invoke(this) }
    // One ToneGenerator is made per composition lifetime and handed to the keyed effect below,
    // which is disposed when the panel leaves composition.
    val tone = remember { ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME) }
    DisposableEffect(tone) { ToneGeneratorEffect(tone, 4).invoke(this) }
    // Runs a BeepPlayer built with this composition's sound flag and tone, then onAction.
    val onLevel = { BeepPlayer(sound, tone, 4).invoke(); onAction() }
    // Maps a stream state back to its item by stream type. An unknown type is ignored, and when
    // several items share a type only the first one gets the value.
    val onSelect = { stream: VolumeStreamState, v: Float -> items.firstOrNull { it.streamType == stream.type }?.onValueChange?.invoke(v); Unit }
    // Rebuilt only when style changes; the accent is handed over as the packed bits of its Color.
    val dimens = remember(style) { PixelVolumeTheme(0, Color(style.accentColorLong).value.toLong()) }
    // The collapsed pill shows the music stream (type 3) when the settings show it.
    val music = remember(items) { items.filter { it.streamType == AudioManager.STREAM_MUSIC }.map { VolumeStreamState(it.streamType, it.streamName, 0, 15, it.isActive, it.icon, 0) } }
    // Moves the first music item to the front and keeps the rest in order. For example, ring,
    // music, alarm becomes music, ring, alarm; with no music item the list is unchanged.
    val first = items.firstOrNull { it.streamType == AudioManager.STREAM_MUSIC }?.let { listOf(it) + (items - it) } ?: items
    // The sound-mode sheet (the theme's sheet): opened from the expanded panel, closed by its Done button or a swipe down.
    val sheet = remember { mutableStateOf(false) }
    // One LongRef is remembered and its element is overwritten on each recomposition, so whoever
    // holds the ref reads the latest accent colour.
    val tint = remember { Ref.LongRef() }.apply { element = Color(style.accentColorLong).value.toLong() }
    // Scales the 0 to 1 level to 0 to 15 by truncation: 0.5 gives 7 and 1.0 gives 15.
    val streams = items.map { VolumeStreamState(it.streamType, it.streamName, (it.value * 15).toInt(), 15, it.isActive, it.icon, 0) }
    Box(modifier) {
      // Passed true, so this wrapper never hides the panel itself. The sheet callback sets sheet
      // before calling onActionThree, so the sheet opens whatever that action does.
      AnimatedVisibility(
        true, Modifier,
        content = animatedContent(AnimatedPanelContent(
          Modifier, style, expanded, first, emptyList(), onLevel, haptic, context, onSelect, onDismiss, onActionTwo, true, mode, { sheet.value = true; onActionThree() },
          askPermission, music, mapOf(AudioManager.STREAM_MUSIC to true), dimens, onAction,
        )),
      )
      // Drawn after the panel inside the Box, so the sheet sits on top, aligned to the bottom.
      AnimatedVisibility(sheet.value, Modifier.align(Alignment.BottomCenter)) {
        // The swipe starts open (true); the anchors map offset 0 to open and SHEET_HEIGHT in
        // pixels to closed.
        val swipe = rememberSwipeableState(true)
        val closed = with(LocalDensity.current) { SHEET_HEIGHT.dp.toPx() }
        // When a swipe settles on closed, sheet is cleared so AnimatedVisibility hides the sheet.
        // Once that content leaves composition, the next opening gets a fresh swipe state.
        LaunchedEffect(swipe.currentValue) { if (!swipe.currentValue) sheet.value = false }
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibilityContent(
          SHEET_HEIGHT.dp, swipe, mapOf(0f to true, closed to false), Color(SURFACE), expanded.value, streams, style, items,
          onSelect as (Any?, Any?) -> Unit, onLevel, true, Color(BUTTON), DispatchAction(onAction, mode, askPermission, context, haptic) as () -> Unit,
          mode.value, tint, Color.White, Color(style.accentColorLong), SoundSettingsOpener(context, onDismiss, 0) as () -> Unit,
          MaterialTheme.colorScheme, Color(style.accentColorLong), onAction, sheet,
        ).invoke(this)
      }
    }
  }

  /** The expanded panel: a pill per stream, the sound-mode button and the collapse button. */
  @JvmStatic
  @Composable
  fun ExpandedPills(
    items: List<VolumeSliderData>, selected: RingerMode, options: List<VolumeSliderData>, colorScheme: VolumeSliderStyle,
    onSelect: (VolumeStreamState, Float) -> Unit, onAction: () -> Unit, onActionTwo: () -> Unit, onActionThree: () -> Unit, onActionFour: () -> Unit,
    style: StyleSettings, enabled: Boolean, modifier: Modifier?,
  ) {
    Column(
      (modifier ?: Modifier).clip(RoundedCornerShape(28.dp)).background(Color(SURFACE)).padding(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      // Stream items come first, then options; entries is passed alongside streams in the same
      // order, so index i matches in both.
      val entries = items + options
      val streams = entries.map { VolumeStreamState(it.streamType, it.streamName, (it.value * 15).toInt(), 15, it.isActive, it.icon, 0) }
      @Suppress("UNCHECKED_CAST")
      LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = animatedContent(StreamSliderItems(streams, style, false, entries, SURFACE, onSelect as (Any?, Any?) -> Any?, onActionThree, true)),
      )
      Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The sound-mode button uses onActionFour, while onActionThree serves both the pills and
        // the More button.
        PanelParts.iconButton(40f, SoundModeUtils.iconForMode(selected), "Sound Mode", onActionFour, Modifier, BUTTON, 0xFFFFFFFFL, RoundedCornerShape(50), true)
        PanelParts.smallIconButton(Icons.Rounded.KeyboardArrowUp, "Collapse", onActionTwo, Modifier, BUTTON, 0xFFFFFFFFL, RoundedCornerShape(50), true)
        PanelParts.smallIconButton(Icons.Rounded.MoreHoriz, "More", onActionThree, Modifier, BUTTON, 0xFFFFFFFFL, RoundedCornerShape(50), true)
      }
    }
  }

  /** The collapsed pill: the sound-mode button, the stream's slider and the expand button, [style]'s pill size. */
  @JvmStatic
  @Composable
  fun CollapsedPill(
    enabled: Boolean, selected: RingerMode, colorScheme: VolumeSliderStyle, topElevation: VolumeStreamData, onModeSelected: (Float) -> Unit,
    onAction: () -> Unit, onActionTwo: () -> Unit, onActionThree: () -> Unit, style: PixelVolumeTheme, visible: Boolean, expanded: Boolean,
    modifier: Modifier,
  ) {
    // The width is the pill width plus padding on both sides, so a 48 pill with 8 padding is 64 dp
    // wide.
    Column(
      modifier.width((style._pillWidth + 2 * style._pillPadding).dp).clip(RoundedCornerShape(style._pillCornerRadius.dp)).background(Color(SURFACE))
        .padding(style._pillPadding.dp),
      horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(style._pillPadding.dp),
    ) {
      PanelParts.iconButton(style._iconContainerSize, SoundModeUtils.iconForMode(selected), "Sound Mode", onActionTwo, Modifier, BUTTON, 0xFFFFFFFFL, RoundedCornerShape(50), true)
      PillSlider(style._animationDuration.toLong(), visible, colorScheme, topElevation, onModeSelected, onAction, enabled, Modifier)
      PanelParts.smallIconButton(Icons.Rounded.KeyboardArrowDown, "Expand", onActionThree, Modifier, BUTTON, 0xFFFFFFFFL, RoundedCornerShape(50), true)
    }
  }

  /** The pill's slider: [shapes]' level on an upright track of [colorScheme] (60 % of its length when [enabled], the compact pill). */
  @JvmStatic
  @Composable
  fun PillSlider(
    timeoutMillis: Long, animated: Boolean, colorScheme: VolumeSliderStyle, shapes: VolumeStreamData, onModeSelected: (Float) -> Unit,
    onDismiss: () -> Unit, enabled: Boolean, modifier: Modifier,
  ) {
    // When enabled, a slider length of 200 becomes 120.
    val scheme = if (enabled) colorScheme.copy(sliderLength = colorScheme.sliderLength * 0.6f) else colorScheme
    Column(modifier) { VolumeSliders.VolumeLevelIndicator(shapes, scheme, onModeSelected, onDismiss, false, false, null, currentComposer, 0) }
  }
}
