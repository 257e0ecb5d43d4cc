package app.cardsliders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.StreamIcons
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.ui.util.VolumeSliders

/**
 * A preview card's sliders: every stream of [streams] when [isExpanded], else the first, as level-indicator rows
 * [trackWidth] wide and [trackHeight] long, [sliderSpacing] apart, filled [contentColor] on [trackColor].
 */
class SliderCardContent(
  val isExpanded: Boolean, val streams: List<*>, val sliderSpacing: Float, val trackWidth: Float, val cornerRadius: Float,
  val trackHeight: Float, val contentColor: Long, val trackColor: Long, val styleName: String,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    val icons = VolumeStyleIcons(StreamIcons.media, StreamIcons.ring, StreamIcons.notification, StreamIcons.alarm, StreamIcons.system, StreamIcons.call)
    val style = VolumeSliderStyle(trackWidth, trackHeight, cornerRadius, sliderSpacing, contentColor, trackColor, icons)
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(sliderSpacing.dp), verticalAlignment = Alignment.Bottom) {
      for (stream in if (isExpanded) streams else streams.take(1)) {
        VolumeSliders.VolumeLevelIndicator(stream as VolumeStreamData, style, {}, null, false, false, styleName, currentComposer, 0)
      }
    }
  }
}
