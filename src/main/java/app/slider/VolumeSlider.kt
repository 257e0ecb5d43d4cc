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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.google.android.gms.internal.measurement.X1_2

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
    if (showValue) Text("${(data.levelFraction() * 100).toInt()}", color = active, fontSize = 11.sp)
    Box(
      Modifier.width((style.coerceSliderWidth() * 4).dp).height((style.sliderLength * if (expanded) 1f else 0.6f).dp)
        .clip(RoundedCornerShape(style.coerceCornerRadius().dp)).background(Color(style.inactiveTrackColor).copy(alpha = 0.5f))
        .clickable(onClick = onClick).semantics { contentDescription = "$styleName ${data.name}" },
      contentAlignment = Alignment.BottomCenter,
    ) {
      Box(Modifier.fillMaxWidth().fillMaxHeight(data.levelFraction()).background(active))
    }
    if (showIcon) Icon(X1_2.z(data, style), data.name, Modifier.size(18.dp), active)
  }
}
