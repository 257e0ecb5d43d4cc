package app.panel

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.style.Side
import app.style.StyleSettings
import app.util.SoundModeUtils
import app.volume2.ButtonLabels
import app.volume2.BeepPlayer
import app.volume2.PermissionPromptAction
import app.volume2.RingerMode
import app.volume2.RingerModeReceiverEffect
import app.volume2.ToneGeneratorEffect
import app.volume2.VolumeSliderData

/**
 * What a panel root keeps for its body: the expanded flag, the sound mode (kept in step with the system by
 * RingerModeReceiverEffect), the permission flag the mode button raises, the streams (each change also reported to
 * the root's callback) and the feedback of a change (haptic tick and ToneGenerator beep, as their settings say now).
 */
class PanelRoot(
  val context: Context,
  val expanded: MutableState<Boolean>,
  val mode: MutableState<RingerMode>,
  val askPermission: MutableState<Boolean>,
  val items: List<VolumeSliderData>,
  val feedback: () -> Unit,
  val beep: () -> Unit,
  val alignment: Alignment,
) {
  /**
   * The body, brought in as the panel comes up; sized to its content, since the bodies fill the space they are
   * given and the overlay's window takes the size of its content (a window as large as the screen would take
   * every touch from the app below).
   */
  @Composable
  fun Show(modifier: Modifier, body: @Composable AnimatedVisibilityScope.() -> Unit) {
    // The state starts hidden and is set to shown in the same composition, so fadeIn plays on the
    // first frame. Remembering it keeps recomposition from replaying the fade.
    val shown = remember { MutableTransitionState(false) }.apply { targetState = true }
    AnimatedVisibility(shown, modifier.width(IntrinsicSize.Max).height(IntrinsicSize.Max), enter = fadeIn(), exit = fadeOut()) { body() }
  }

  /** The prompt for notification-policy access: grant it ([grant]'s PermissionPromptAction) or open [other]'s screen. */
  @Composable
  fun Permission(onDone: () -> Unit, grant: Int, other: Int) {
    // While the flag is clear, nothing is drawn.
    if (!askPermission.value) return
    Row {
      // [grant] and [other] select which PermissionPromptAction behaviour each button runs. Both
      // buttons share the flag and onDone.
      TextButton(onClick = PermissionPromptAction(onDone, context, askPermission, grant), content = label(ButtonLabels.grantPermissionLabel))
      TextButton(onClick = PermissionPromptAction(onDone, context, askPermission, other), content = label(ButtonLabels.settingsOutlinedLabel))
    }
  }
}

/** A ComposableSingletons label as a Button takes it; a plain cast would check the lambda's arity as Kotlin counts it, not the JVM. */
private fun label(content: Any): @Composable RowScope.() -> Unit = cast(content)

@Suppress("UNCHECKED_CAST")
private fun <T> cast(content: Any): T = content as T

@Composable
fun rememberPanelRoot(
  variant: Int, items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, haptic: Boolean, sound: Boolean,
  style: StyleSettings,
): PanelRoot {
  val context = LocalContext.current
  val expanded = remember { mutableStateOf(false) }
  // This is read once, at the first composition. After that only RingerModeReceiverEffect updates
  // it.
  val mode = remember { mutableStateOf(SoundModeUtils.readSoundMode(context)) }
  val askPermission = remember { mutableStateOf(false) }
  // Keyed on context, so a new context disposes the effect and sets it up again. Variant 8 becomes
  // 2 here.
  DisposableEffect(context) { RingerModeReceiverEffect(context.applicationContext, mode, variant % 6).invoke(this) }
  // One generator per root, on the music stream at full volume, kept for the root's whole time in
  // the composition.
  val tone = remember { ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME) }
  DisposableEffect(tone) { ToneGeneratorEffect(tone, variant).invoke(this) }
  // The remembered lambdas below read the current haptic (first) and sound (second) settings
  // without being rebuilt.
  val settings = rememberUpdatedState(haptic to sound)
  // Keyed on tone only, so a new sound setting is seen through settings rather than by recreating
  // the lambda.
  val beep = remember<() -> Unit>(tone) { { BeepPlayer(settings.value.second, tone, variant).invoke() } }
  // Haptic tick first, then the beep, each gated by its own current setting.
  val feedback = remember<() -> Unit>(beep) { { SoundModeUtils.haptic(context, settings.value.first); beep() } }
  // Rebuilt on every composition. A row's change runs the item's own callback first, then the
  // root's onItemChange with the same value.
  val rows = items.map { item -> item.copy(onValueChange = { v -> item.onValueChange(v); onItemChange(item, v) }) }
  // Only Side.LEFT puts the panel at the start; every other side puts it at the end.
  val alignment = if (style.side == Side.LEFT) Alignment.CenterStart else Alignment.CenterEnd
  return PanelRoot(context, expanded, mode, askPermission, rows, feedback, beep, alignment)
}

/** The root's stream map as the bodies read it: a flag per stream type (only `== true` is asked). */
@Suppress("UNCHECKED_CAST")
fun streamFlags(map: Map<Int, *>): Map<Int, Boolean> = map as Map<Int, Boolean>
