package app.music

import androidx.compose.ui.graphics.ImageBitmap

/** What the media panel shows of the playing track. */
data class MusicState(
  val isPlaying: Boolean,
  val title: String,
  val artist: String,
  val duration: Long,
  val position: Long,
  val art: ImageBitmap?,
)
