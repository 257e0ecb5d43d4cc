package app.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.volume2.PixelVolumeTheme
import app.volume2.RingerMode
import app.volume2.VolumeCardContent
import kotlin.jvm.internal.Ref
import app.panel.PanelParts

/**
 * The glass preview's slider: a [style]-sized vertical track ([VolumeSliderStyle.sliderWidth] x 4 dp wide,
 * [VolumeSliderStyle.sliderLength] dp tall, 60 % of it unless [expanded]) filled to [data]'s level, with the level
 * above it and the stream icon below it when asked; a tap runs [onClick].
 */
@Composable
fun VolumeSlider(
  expanded: Boolean, style: VolumeSliderStyle, data: VolumeStreamData, showIcon: Boolean, showValue: Boolean,
  styleName: String, onClick: () -> Unit,
) {
  val active = Color(style.activeTrackColor)
  Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
    // Truncates toward zero, so a level of 0.999 shows 99.
    if (showValue) Text("${(data.levelFraction() * 100).toInt()}", color = active, fontSize = 11.sp)
    // The width is the coerced slider width times 4. A collapsed preview uses 60 % of the length,
    // so 150 becomes 90 dp tall.
    Box(
      Modifier.width((style.coerceSliderWidth() * 4).dp).height((style.sliderLength * if (expanded) 1f else 0.6f).dp)
        .clip(RoundedCornerShape(style.coerceCornerRadius().dp)).background(Color(style.inactiveTrackColor).copy(alpha = 0.5f))
        .clickable(onClick = onClick).semantics { contentDescription = "$styleName ${data.name}" },
      contentAlignment = Alignment.BottomCenter,
    ) {
      // The fill grows up from the bottom because of the BottomCenter alignment.
      Box(Modifier.fillMaxWidth().fillMaxHeight(data.levelFraction()).background(active))
    }
    // The icon carries the stream name alone as its description, while the track's label also has
    // the style name.
    if (showIcon) Icon(PanelParts.streamIcon(data, style), data.name, Modifier.size(18.dp), active)
  }
}

/**
 * The Pixel-like pill (PixelPillsCard; [theme]'s pill and control sizes): a [style]-coloured card holding the
 * vertical card slider of [data] (mode button for [mode], track [VolumeSliderStyle.sliderLength] dp long, 60 % of it when
 * [compact], settings dots), the stream's name under it when [showLabels].
 */
@Composable
fun VolumeSlider(
  compact: Boolean, mode: RingerMode, style: VolumeSliderStyle, data: VolumeStreamData, onValueChange: (Float) -> Unit,
  onDismiss: () -> Unit, onModeClick: () -> Unit, onExpand: () -> Unit, theme: PixelVolumeTheme, showLabels: Boolean,
  animated: Boolean, modifier: Modifier,
) {
  // Compact cards shrink the track to 60 %, so a length of 150 becomes 90.
  val length = if (compact) style.sliderLength * 0.6f else style.sliderLength
  // The empty part is length times (1 - level): 90 at level 0.25 leaves 67.5 dp. It resets when
  // data or length changes.
  val unfilled = remember(data, length) { mutableStateOf((length * (1f - data.levelFraction())).dp) }
  Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
    // The height is the track length plus three top-control sizes; for example, 90 + 3*40 = 210
    // dp.
    Card(
      modifier.width((theme._pillWidth + style.sliderWidth).dp).height((length + theme._topControlSize * 3).dp),
      RoundedCornerShape(style.coerceCornerRadius().dp), CardDefaults.cardColors(containerColor = Color(style.inactiveTrackColor)),
    ) {
      // The mode button is flagged whenever the mode isn't NORMAL. The returned content is applied
      // at once to the card's column scope.
      VolumeCardContent(
        Color(style.activeTrackColor), onModeClick, unfilled, onValueChange, onDismiss, onExpand, mode, false, mode != RingerMode.NORMAL,
        Ref.LongRef(), (theme._iconAreaSize * 0.75f).dp, Color(style.activeTrackColor).copy(alpha = 0.6f), data, Color(style.activeTrackColor),
      )(this)
    }
    // The name goes under the card, outside its rounded shape.
    if (showLabels) Text(data.name, fontSize = 11.sp)
  }
}
