/*
 * The header holds no state of its own. What it shows comes from its arguments on each
 * composition, and its three buttons only call the lambdas they are given. The caller must
 * recompose it with a new isPlaying value to switch between the play and pause icons.
 */
package app.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The media panel's header. */
object MediaHeader {
  /**
   * The media panel's header beside the sliders (run with the caller's Composer): the album art, the song title and
   * artist, and previous / play-pause / next for the playing media; [width] is the header's width in dp.
   */
  @JvmStatic
  fun render(
    modifier: Modifier, width: Float, compact: Boolean, songTitle: String, artist: String, albumArt: ImageBitmap?, progress: Float,
    color: Long, tint: Long, isPlaying: Boolean, showArt: Boolean, showProgress: Boolean, onPrevious: () -> Unit,
    onPlayPause: () -> Unit, onNext: () -> Unit, onInitListener: () -> Unit, extra: Any?, onSeek: Function1<*, *>, title: String,
    extra2: Any?, composer: Composer, changed: Int, default: Int,
  ) {
    // progress, color, tint, showArt, showProgress, onInitListener, onSeek, title, both extras and
    // the masks are not read here; for example, showArt false still shows the art whenever
    // albumArt is non-null.
    val content: @Composable () -> Unit = {
      // The header's text and icons take the panel's slider icon colour (white on the dark card).
      CompositionLocalProvider(LocalContentColor provides Color.White) { Column(modifier.width(width.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // With no art, no image is drawn and no empty slot is left, so the text moves up. Compact
        // headers use a 48 dp square, others 72 dp.
        if (albumArt != null) Image(albumArt, null, Modifier.size(if (compact) 48.dp else 72.dp))
        // Title and artist keep to one line each and end in an ellipsis, so long names cannot grow
        // the header beyond the width it is given.
        Text(songTitle, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(artist, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Row(verticalAlignment = Alignment.CenterVertically) {
          IconButton(onClick = onPrevious) { Icon(Icons.Filled.SkipPrevious, "Previous") }
          // The icon and its spoken label follow isPlaying: Pause while playing, Play otherwise.
          // Either way the click goes to onPlayPause, so the caller decides what toggling does.
          IconButton(onClick = onPlayPause) { Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (isPlaying) "Pause" else "Play") }
          IconButton(onClick = onNext) { Icon(Icons.Filled.SkipNext, "Next") }
        }
      } }
    }
    // Runs with the caller's Composer and 1 as changed; changed and default are not read.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}
