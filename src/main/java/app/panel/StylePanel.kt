package app.panel

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.X1_2
import app.style.StyleSettings
import app.style.VolumeStreamData
import app.util.ComposeUtils
import app.volume2.BeepPlayer
import app.volume2.DispatchAction
import app.volume2.HorizontalSlider
import app.volume2.MediaToggleAction
import app.volume2.ModeSelectionCallback
import app.volume2.PointerInputAction
import app.volume2.RingerModeReceiverEffect
import app.volume2.SoundSettingsOpener
import app.volume2.ToneGeneratorEffect
import app.volume2.VerticalSlider
import app.volume2.VolumeSliderData
import kotlin.jvm.internal.Ref

/**
 * What the nine panel roots share: the style's card with a row per stream (the active stream alone when collapsed,
 * every shown stream when expanded), the sound-mode button, the expand button and, for the media panel, play/pause.
 * [variant] is the style's index (0-8): it picks the card's layout and the feedback helpers' variants.
 */
@Composable
fun StylePanel(
  variant: Int,
  items: List<VolumeSliderData>,
  onItemChange: (VolumeSliderData, Float) -> Unit,
  labels: Map<Int, String>,
  onDismiss: () -> Unit,
  haptic: Boolean,
  sound: Boolean,
  style: StyleSettings,
  showNames: Boolean,
  title: String,
  onAction: () -> Unit,
  modifier: Modifier,
) {
  val context = LocalContext.current
  val expanded = remember { mutableStateOf(false) }
  val mode = remember { mutableStateOf(ComposeUtils.readSoundMode(context)) }
  val askPermission = remember { mutableStateOf(false) }
  DisposableEffect(context) { RingerModeReceiverEffect(context.applicationContext, mode, variant % 6).invoke(this) }
  val tone = remember { ToneGenerator(AudioManager.STREAM_MUSIC, 100) }
  DisposableEffect(tone) { ToneGeneratorEffect(tone, variant).invoke(this) }
  val background = Color(style.accentColorLong)
  val content = if (background.luminance() > 0.5f) Color(0xFF202124) else Color.White
  val active = Color(style.gradientAccentColorLong).let { if (it == background) content else it }
  Card(
    modifier = modifier.padding(style.panelSpacing.dp),
    shape = RoundedCornerShape(style.cornerRadius.coerceAtMost(32f).dp),
    colors = CardDefaults.cardColors(containerColor = background, contentColor = content),
  ) {
    Column(
      (if (variant in 2..4) Modifier.width(IntrinsicSize.Max) else Modifier.width((style.sliderLength + 110).dp)).padding(horizontal = 12.dp, vertical = (6 + variant % 3 * 2).dp),
      verticalArrangement = Arrangement.spacedBy(style.sliderWidth.coerceIn(1f, 10f).dp),
    ) {
      if (title.isNotEmpty() && (showNames || variant == 4)) Text(title, fontSize = 13.sp)
      val shown = if (expanded.value) items else items.filter { it.isActive }.ifEmpty { items.take(1) }
      val onChange = { item: VolumeSliderData, v: Float ->
        item.onValueChange(v)
        onItemChange(item, v)
        ComposeUtils.haptic(context, haptic)
        BeepPlayer(sound, tone, variant).invoke()
      }
      if (variant in 2..4) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
          for (item in shown) key(item.streamType) {
            TrackSlider(item, labels[item.streamType] ?: item.streamName, true, style, active, content, { v -> onChange(item, v) }, onAction)
          }
        }
      } else {
        for (item in shown) key(item.streamType) {
          val label = labels[item.streamType] ?: item.streamName
          Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (variant !in 5..8) Icon(item.icon, contentDescription = null, Modifier.size(20.dp))
            if (showNames || style.showNamesAlways || expanded.value) Text(label, Modifier.width(84.dp), fontSize = 12.sp)
            if (variant in 5..7) {
              TrackSlider(item, label, false, style, active, content, { v -> onChange(item, v) }, onAction)
            } else {
              StreamSlider(item, label, active, content) { v -> onChange(item, v) }
            }
          }
        }
      }
      val buttonBg = content.copy(alpha = 0.12f).toArgb().toLong()
      val buttonTint = content.toArgb().toLong()
      val round = RoundedCornerShape(50)
      if (expanded.value) {
        X1_2.j(34f, buttonBg, buttonTint, mode.value, round, ModeSelectionCallback(mode, context, askPermission, haptic, onAction))
      }
      Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        X1_2.a(40f, ComposeUtils.iconForMode(mode.value), "Sound Mode", DispatchAction(onAction, mode, askPermission, context, haptic)::invoke, Modifier, buttonBg, buttonTint, round, true)
        if (expanded.value) {
          PanelComposables.iconButton(Icons.Rounded.Settings, SoundSettingsOpener(context, onDismiss, 0)::invoke, Modifier, buttonBg, buttonTint, round, true)
        }
        Text(if (variant % 2 == 0) mode.value.name.lowercase().replace('_', ' ') else "", Modifier.weight(1f), fontSize = 12.sp)
        X1_2.i(
          if (expanded.value) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown, if (expanded.value) "Collapse" else "Expand",
          MediaToggleAction(onAction, context, expanded, haptic, 0)::invoke, Modifier, buttonBg, buttonTint, round, true,
        )
      }
      if (askPermission.value) PermissionRow(context, askPermission)
    }
  }
}

@Composable
private fun StreamSlider(item: VolumeSliderData, label: String, active: Color, content: Color, onChange: (Float) -> Unit) {
  Slider(
    value = item.value,
    onValueChange = onChange,
    modifier = Modifier.semantics { contentDescription = label },
    colors = SliderDefaults.colors(thumbColor = active, activeTrackColor = active, inactiveTrackColor = content.copy(alpha = 0.25f)),
  )
}

/**
 * The tree's own tracks (VerticalSlider, HorizontalSlider) driven by its pointer handlers: PointerInputAction's drag
 * (kinds 0 vertical, 2 horizontal) and tap (1, 3). The semantics let accessibility services read and set the level.
 */
@Composable
private fun TrackSlider(
  item: VolumeSliderData, label: String, vertical: Boolean, style: StyleSettings, active: Color, content: Color,
  onChange: (Float) -> Unit, onEnd: () -> Unit,
) {
  val progress = remember(item.value) { mutableStateOf(item.value) }
  val colors = remember(content) { Ref.LongRef().apply { element = content.value.toLong() } }
  val data = VolumeStreamData(item.streamType, label, item.icon, Math.round(item.value * 15), 15, true, item.isActive)
  val shape = RoundedCornerShape(style.cornerRadius.coerceAtMost(22f).dp)
  val kind = if (vertical) 0 else 2
  val modifier = (if (vertical) Modifier.width(44.dp).height((style.sliderLength * 0.7f).dp) else Modifier.width(style.sliderLength.dp).height(40.dp))
    .clip(shape)
    .background(content.copy(alpha = 0.15f))
    .pointerInput(item.streamType, PointerInputAction(onChange, progress, onEnd, kind))
    .pointerInput(item.streamType + 100, PointerInputAction(onChange, onEnd, progress, kind + 1))
    .semantics {
      contentDescription = label
      progressBarRangeInfo = ProgressBarRangeInfo(progress.value, 0f..1f)
      setProgress { v -> onChange(v); true }
    }
  if (vertical) {
    VerticalSlider(modifier, content, active, colors, data, progress, style.cornerRadius.coerceAtMost(22f).dp)
  } else {
    HorizontalSlider(modifier, content, active, colors, data, progress, style.cornerRadius.coerceAtMost(22f).dp)
  }
}

/** Silent and Do Not Disturb need notification-policy access: the button opens its settings screen. */
@Composable
private fun PermissionRow(context: Context, visible: MutableState<Boolean>) {
  TextButton(onClick = {
    visible.value = false
    context.startActivity(android.content.Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS").addFlags(268435456))
  }) { Text("Grant Permission") }
}

/** The panel's streams: each one the settings show, at its level, its slider setting its volume. */
fun sliderItems(streams: List<app.theme.VolumeStreamState>, shown: Set<Int>, setVolume: (Int, Int) -> Unit): List<VolumeSliderData> =
  streams.filter { it.type in shown }.map { s ->
    VolumeSliderData(s.icon, s.levelFraction, { v -> setVolume(s.type, Math.round(v * s.maxLevel)) }, s.type, s.name, s.isActive)
  }
