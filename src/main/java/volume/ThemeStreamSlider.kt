/*
 * Draws one stream row for a theme: the stream's icon, its name unless compact, and a slider that
 * fills the remaining width and passes each new level to the callback.
 */
package volume

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeStyle
import app.theme.VolumeStreamState

/** A theme's stream slider. */
object ThemeStreamSlider {
  /** The stream's icon and a slider at [level] in the theme's colours; a move calls [callback] with the new level. */
  @Composable
  fun StreamSlider(stream: VolumeStreamState, level: Float, callback: (Any?) -> Unit, theme: ThemeStyle, isCompact: Boolean) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
      // Theme colours are packed ULong values wrapped directly in Color; the icon and thumb take
      // the primary colour, the active track the accent.
      Icon(stream.icon, contentDescription = stream.name, tint = Color(theme.primaryColor.toULong()))
      if (!isCompact) Text(stream.name, Modifier.padding(horizontal = 8.dp))
      // The slider keeps no state of its own: it shows level and moves only when the caller passes
      // the new value back.
      Slider(
        value = level,
        onValueChange = { callback(it) },
        modifier = Modifier.weight(1f),
        colors = SliderDefaults.colors(thumbColor = Color(theme.primaryColor.toULong()), activeTrackColor = Color(theme.accentColor.toULong())),
      )
    }
  }
}
