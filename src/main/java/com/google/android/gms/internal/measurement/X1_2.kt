package com.google.android.gms.internal.measurement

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
import app.util.ComposeUtils
import app.volume2.RingerMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import app.media.MediaListener
import app.panel.StylePanel
import app.style.AppConfigParcel
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.volume2.VolumeSliderData

/** App functions that R8 merged into one class. */
object X1_2 {
  /** The icon of [data]'s stream in [style]'s icon set; streams 0, 1, 2, 4, 5 are named, any other is media. */
  @JvmStatic
  fun z(data: VolumeStreamData, style: VolumeSliderStyle): ImageVector = style.icons.iconFor(
    when (data.type) {
      0 -> AppConfigParcel.VOICE
      1 -> AppConfigParcel.SYSTEM
      2 -> AppConfigParcel.RING
      4 -> AppConfigParcel.ALARM
      5 -> AppConfigParcel.NOTIFICATION
      else -> AppConfigParcel.MUSIC
    }
  )

  /** The media panel (style 9): the streams with play/pause of the playing media; the listener is read when the panel comes up. */
  @JvmStatic
  @Composable
  fun b(
    modifier: Modifier,
    items: List<VolumeSliderData>, onItemChange: (VolumeSliderData, Float) -> Unit, labels: Map<Int, String>, onDismiss: () -> Unit,
    haptic: Boolean, sound: Boolean, style: StyleSettings, showNames: Boolean, title: String, onAction: () -> Unit,
    musicEnabled: Boolean, songTitle: String, artist: String, albumArt: ImageBitmap?, progress: Float, isPlaying: Boolean,
    onSeek: (Float) -> Unit, onPrevious: () -> Unit, onPlayPause: () -> Unit, onNext: () -> Unit,
    listener: MediaListener?, onInitListener: () -> Unit, onOpenListenerSettings: () -> Unit,
  ) {
    remember(listener) { listener?.refresh() }
    StylePanel(8, items, onItemChange, labels, onDismiss, haptic, sound, style, showNames, title, onAction, modifier, listener)
  }

  /** An icon button in the panels' look: a [size] dp shape of colour [background] holding [icon] tinted [tint]. */
  @JvmStatic
  @Composable
  fun a(size: Float, icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier, background: Long, tint: Long, shape: RoundedCornerShape, enabled: Boolean) {
    Box(
      modifier.size(size.dp).clip(shape).background(Color(background)).clickable(enabled = enabled, role = Role.Button, onClick = onClick)
        .semantics { contentDescription = label },
      contentAlignment = Alignment.Center,
    ) {
      Icon(icon, contentDescription = null, Modifier.size((size * 0.55f).dp), tint = Color(tint).copy(alpha = if (enabled) 1f else 0.4f))
    }
  }

  /** The 40 dp icon button. */
  @JvmStatic
  @Composable
  fun i(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier, background: Long, tint: Long, shape: RoundedCornerShape, enabled: Boolean) =
    a(40f, icon, label, onClick, modifier, background, tint, shape, enabled)

  /** The sound-mode selector in a row: normal, vibrate, silent and Do Not Disturb, the current one filled. */
  @JvmStatic
  @Composable
  fun j(size: Float, background: Long, tint: Long, mode: RingerMode, shape: RoundedCornerShape, onSelect: (RingerMode) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) { ModeChoices(size, background, tint, mode, shape, onSelect) }
  }

  /** The same selector in a column. */
  @JvmStatic
  @Composable
  fun k(size: Float, background: Long, tint: Long, mode: RingerMode, shape: RoundedCornerShape, onSelect: (RingerMode) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) { ModeChoices(size, background, tint, mode, shape, onSelect) }
  }

  @Composable
  private fun ModeChoices(size: Float, background: Long, tint: Long, mode: RingerMode, shape: RoundedCornerShape, onSelect: (RingerMode) -> Unit) {
    for (choice in RingerMode.entries) {
      val selected = choice == mode
      val onTint = if (Color(tint).luminance() > 0.5f) 0xFF000000L else 0xFFFFFFFFL
      a(size, ComposeUtils.iconForMode(choice), choice.name, { onSelect(choice) }, Modifier, if (selected) tint else background, if (selected) onTint else tint, shape, true)
    }
  }

  /** VolumePanelCard's expand arrow. */
  @JvmStatic
  fun A(): ImageVector = androidx.compose.material.icons.Icons.Rounded.KeyboardArrowDown

  /** [time] as epoch milliseconds (a style's expiry). */
  @JvmStatic
  fun G(time: java.time.ZonedDateTime): Long = time.toInstant().toEpochMilli()
}
