package panels

import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.util.SoundModeUtils
import app.volume2.BeepPlayer
import app.volume2.PanelExpandContent
import app.volume2.RingerModeReceiverEffect
import app.volume2.SoundSettingsOpener
import app.volume2.ToneGeneratorEffect
import app.volume2.VolumeSliderData
import app.volume2.animatedContent

/**
 * The OxygenOS-like panel of style 6, animating in and out with [visible]: PanelExpandContent's sound-mode button
 * above the card of the music stream, or of every stream once expanded.
 */
object StyleSixPanel {
  @JvmStatic
  @Composable
  fun Render(
    visible: Boolean,
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onSettingsClick: () -> Unit, onExpandClick: () -> Unit,
    modifier: Modifier,
  ) {
    val context = LocalContext.current
    // Starts collapsed, so only the music stream's card shows until the panel is expanded.
    val expanded = remember { mutableStateOf(false) }
    // Read once here; the ringer-mode effect below is handed this state to update.
    val mode = remember { mutableStateOf(SoundModeUtils.readSoundMode(context)) }
    val askPermission = remember { mutableStateOf(false) }
    val width = remember { mutableStateOf(0.dp) }
    // Uses the application context, so the receiver does not hold the activity; the effect is
    // keyed on the context.
    DisposableEffect(context) { RingerModeReceiverEffect(context.applicationContext, mode, 5).invoke(this) }
    // Created once per composition at maximum volume on the music stream, and kept across
    // recompositions.
    val tone = remember { ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME) }
    DisposableEffect(tone) { ToneGeneratorEffect(tone, 5).invoke(this) }
    // Each level change goes through BeepPlayer first, then calls onExpandClick.
    val onLevel = { BeepPlayer(sound, tone, 5).invoke(); onExpandClick() }
    // Arguments by PanelExpandContent's slots: the level/mode callback, haptic, the button colour, the sliders' onActive,
    // the dark flag (white icons) and the settings action.
    // The style's two colours are the sliders'; the cards are the dark surface the slider style defaults to.
    val background = Color(0xFF1A1A1A)
    // 0.5 luminance is the split: this fixed near-black background counts as dark, so the icons
    // are white.
    val dark = background.luminance() < 0.5f
    // The spacing padding sits on the animated container, so the gap around the panel stays fixed
    // while it animates.
    AnimatedVisibility(
      visible, modifier.padding(style.panelSpacing.dp),
      content = animatedContent(PanelExpandContent(
        style, expanded, background, onLevel, haptic, context, Color(0xFF2C2C2C), mode, askPermission, items,
        LocalDensity.current, width, false, onSettingsClick, title, dark, SoundSettingsOpener(context, onDismiss, 0)::invoke,
      )),
    )
  }
}
