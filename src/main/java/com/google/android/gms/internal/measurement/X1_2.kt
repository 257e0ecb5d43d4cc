package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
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
}
