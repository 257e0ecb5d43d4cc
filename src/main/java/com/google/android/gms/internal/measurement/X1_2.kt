package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import app.media.MediaListener
import app.panel.StylePanel
import app.style.StyleSettings
import app.volume2.VolumeSliderData

/** App functions that R8 merged into one class. */
object X1_2 {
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
