package app.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.util.SoundModeUtils
import app.volume2.RingerMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import app.media.MediaListener
import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import app.volume2.MusicListenerCheck
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.volume2.BeepPlayer
import app.volume2.MediaToggleAction
import app.volume2.MediaPanelCardContent
import app.volume2.SettingsCardContent
import app.volume2.ToneGeneratorEffect
import app.style.StreamType
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.volume2.VolumeSliderData
import app.volume2.ExpandableSoundModeContent
import app.panel.rememberPanelRoot
import androidx.compose.animation.AnimatedVisibility

/** Pieces the volume panels share: stream icons, icon buttons, the sound-mode selectors, the media panel (style 9). */
object PanelParts {
  /** The icon of [data]'s stream in [style]'s icon set; streams 0, 1, 2, 4, 5 are named, any other is media. */
  @JvmStatic
  fun streamIcon(data: VolumeStreamData, style: VolumeSliderStyle): ImageVector = style.icons.iconFor(
    when (data.type) {
      // STREAM_MUSIC (3) and any type not listed here, such as STREAM_ACCESSIBILITY, fall through
      // to the music icon.
      AudioManager.STREAM_VOICE_CALL -> StreamType.VOICE
      AudioManager.STREAM_SYSTEM -> StreamType.SYSTEM
      AudioManager.STREAM_RING -> StreamType.RING
      AudioManager.STREAM_ALARM -> StreamType.ALARM
      AudioManager.STREAM_NOTIFICATION -> StreamType.NOTIFICATION
      else -> StreamType.MUSIC
    }
  )

  /**
   * The media panel (style 9): ExpandableSoundModeContent on a card of the dark surface: the sound-mode button (the
   * four-mode selector when expanded), MediaPanelCardContent (the music stream alone, or every stream with the playing media's
   * header when expanded) and the expand arrow; the sound mode kept in step with the system, its access prompt above.
   */
  @JvmStatic
  @Composable
  fun mediaPanel(
    modifier: Modifier,
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    musicEnabled: Boolean, songTitle: String, artist: String, albumArt: ImageBitmap?, progress: Float, isPlaying: Boolean,
    onSeek: (Float) -> Unit, onPrevious: () -> Unit, onPlayPause: () -> Unit, onNext: () -> Unit,
    listener: MediaListener?, onInitListener: () -> Unit, onOpenListenerSettings: () -> Unit,
  ) {
    // Variant 8 gives RingerModeReceiverEffect 8 % 6 = 2, while the tone effect and BeepPlayer get
    // 8 itself.
    val root = rememberPanelRoot(8, items, onItemChange, haptic, sound, style)
    // Keyed on listener: a new listener resets the flag. It starts true only when a listener
    // exists.
    val access = remember(listener) { mutableStateOf(listener != null) }
    // Not keyed, so only the first musicEnabled value seeds this state; later values of the
    // parameter don't reach it.
    val music = remember { mutableStateOf(musicEnabled) }
    // Music controls enabled and no listener yet: the music system is set up (onInitListener).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(listener, block = MusicListenerCheck(listener, onInitListener, music, null) as suspend CoroutineScope.() -> Unit)
    // Starts at 0 dp. ExpandableSoundModeContent gets the state object itself, not its current
    // value.
    val width = remember { mutableStateOf(0.dp) }
    // A level change beeps first, as the sound setting says at that moment, and then reports
    // onAction.
    val onLevel = { root.beep(); onAction() }
    // The style's two colours are the sliders'; the panel itself is the dark surface the slider style defaults to.
    val surface = Color(0xFF1A1A1A)
    // End alignment keeps the prompt and the card on the same right edge.
    Column(modifier.padding(style.panelSpacing.dp), horizontalAlignment = Alignment.End) {
      // Shown only while askPermission is set. It uses grant action 6 and settings action 3, and
      // nothing runs when it is done.
      root.Permission({}, 6, 3)
      // Always visible. It gives the content an AnimatedVisibilityScope, and no enter animation
      // runs.
      AnimatedVisibility(true) {
        // The arguments are positional, so their order must match ExpandableSoundModeContent's
        // parameters.
        ExpandableSoundModeContent(
          style, root.expanded, surface, root.context, onLevel, haptic, width, root.mode, root.askPermission, onOpenListenerSettings,
          musicEnabled, songTitle, LocalDensity.current, root.items, access, music, false, artist, albumArt, progress, isPlaying, onPrevious,
          onPlayPause, onNext, onInitListener, onSeek, title, onAction,
        )
      }
    }
  }

  /** The notification-access card: SettingsCardContent's "Enable Music Controls" prompt in a card (run with the caller's Composer). */
  @JvmStatic
  fun musicAccessCard(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    // `this` is the Card's ColumnScope, which SettingsCardContent's content is run in.
    val content: @Composable () -> Unit = { Card(modifier) { SettingsCardContent(onClick, 0).invoke(this) } }
    // Run as a (Composer, Int) function with the caller's Composer, the same way as
    // MediaHeader.render.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  /** An icon button in the panels' look: a [size] dp wide shape (at most 56 dp high) of colour [background] holding [icon] tinted [tint]. */
  @JvmStatic
  @Composable
  fun iconButton(size: Float, icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier, background: Long, tint: Long, shape: RoundedCornerShape, enabled: Boolean) {
    // The height is capped at 56 dp. A 72 dp wide button is 56 dp high, and a 40 dp one stays
    // square.
    val side = minOf(size, 56f)
    Box(
      modifier.width(size.dp).height(side.dp).clip(shape).background(Color(background)).clickable(enabled = enabled, role = Role.Button, onClick = onClick)
        .semantics { contentDescription = label },
      contentAlignment = Alignment.Center,
    ) {
      // The icon is 55% of the height: 56 dp gives 30.8 dp and 40 dp gives 22 dp. The label sits
      // on the Box, so the Icon has none and it is not read twice. A disabled button dims its icon
      // to 40% alpha.
      Icon(icon, contentDescription = null, Modifier.size((side * 0.55f).dp), tint = Color(tint).copy(alpha = if (enabled) 1f else 0.4f))
    }
  }

  /** The 40 dp icon button. */
  @JvmStatic
  @Composable
  fun smallIconButton(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier, background: Long, tint: Long, shape: RoundedCornerShape, enabled: Boolean) =
    iconButton(40f, icon, label, onClick, modifier, background, tint, shape, enabled)

  /** The sound-mode selector in a row [size] dp wide: normal, vibrate, silent and Do Not Disturb, the current one filled. */
  @JvmStatic
  @Composable
  fun modeSelectorRow(size: Float, background: Long, tint: Long, mode: RingerMode, shape: RoundedCornerShape, onSelect: (RingerMode) -> Unit) {
    // Four choices and three 6 dp gaps share [size]. A 120 dp row gives each choice (120 - 18) / 4
    // = 25.5 dp.
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) { ModeChoices((size - 18f) / 4, background, tint, mode, shape, onSelect) }
  }

  /** The same selector in a column. */
  @JvmStatic
  @Composable
  fun modeSelectorColumn(size: Float, background: Long, tint: Long, mode: RingerMode, shape: RoundedCornerShape, onSelect: (RingerMode) -> Unit) {
    // In a column each choice takes the full [size] width, and the gaps are only vertical.
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) { ModeChoices(size, background, tint, mode, shape, onSelect) }
  }

  @Composable
  private fun ModeChoices(size: Float, background: Long, tint: Long, mode: RingerMode, shape: RoundedCornerShape, onSelect: (RingerMode) -> Unit) {
    // The declaration order of RingerMode.entries is the order on screen.
    for (choice in RingerMode.entries) {
      val selected = choice == mode
      // The selected icon sits on the tint colour, so it is black on a light tint (luminance over
      // 0.5) and white on a dark one.
      val onTint = if (Color(tint).luminance() > 0.5f) 0xFF000000L else 0xFFFFFFFFL
      // The selected choice swaps colours: a tint fill with a contrasting icon. The others keep
      // the background fill with a tint icon. The entry's name is the spoken label.
      iconButton(size, SoundModeUtils.iconForMode(choice), choice.name, { onSelect(choice) }, Modifier, if (selected) tint else background, if (selected) onTint else tint, shape, true)
    }
  }

  /** VolumePanelCard's expand arrow. */
  @JvmStatic
  fun expandIcon(): ImageVector = androidx.compose.material.icons.Icons.Rounded.KeyboardArrowDown

  /** [time] as epoch milliseconds (a style's expiry). */
  @JvmStatic
  fun epochMillis(time: java.time.ZonedDateTime): Long = time.toInstant().toEpochMilli()
}
