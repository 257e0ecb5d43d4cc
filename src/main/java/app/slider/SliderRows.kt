/*
 * Draws the upright volume track for styles 1, 3 and 4 from one composable, with the tap code
 * choosing the variant: 0 gives the slim track with the icon below it, any other value puts the
 * icon inside, and 8 also prints the percent. The fill, the percent text and the accessibility
 * range all read one local level state, and the same state is handed to the pointer handlers.
 */
package app.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.volume2.GestureInputHandler
import app.volume2.PointerInputHandler
import app.panel.PanelParts

/**
 * The upright slider rows of styles 1, 3 and 4 (StyleOnePanel.sliderRow, StyleThreePanel.sliderRow, StyleFourPanel.sliderRow): a
 * track [VolumeSliderStyle.sliderLength] tall filled to the level, driven by GestureInputHandler's tap and drag pair
 * of the style ([tap], [tap] + 1), or only held by PointerInputHandler while the feedback animates. Style 1 draws a
 * slim track with the icon under it, style 3 a wide track with the icon inside, style 4 adds the level in percent.
 */
object SliderRows {
  /**
   * The tap code sets the width formula, the icon placement, the percent text and the handler ids.
   */
  @Composable
  fun Track(
    data: VolumeStreamData, style: VolumeSliderStyle, onVolumeChange: ((Float) -> Unit)?, onActive: (() -> Unit)?,
    isFeedbackAnimating: Boolean, themeMode: String?, tap: Int,
  ) {
    // Keyed on the incoming fraction, so a fresh state, seeded from the stream, replaces the local
    // one whenever the stream's level changes from outside.
    val level = remember(data.levelFraction()) { mutableFloatStateOf(data.levelFraction()) }
    // A null callback becomes a no-op, so the gesture handlers always receive a function.
    val onChange = onVolumeChange ?: {}
    val active = Color(style.activeTrackColor)
    // Inner icon tint: dark grey on a light fill (luminance above 0.5), white on a dark one.
    val tint = if (active.luminance() > 0.5f) Color(0xFF424242) else Color.White
    // If coerceSliderWidth returns 3, tap 0 gives 4*3+12 = 24 dp and any other tap gives 3*3+16 =
    // 25 dp.
    val width = if (tap == 0) 4 * style.coerceSliderWidth() + 12 else 3 * style.coerceSliderWidth() + 16
    // The radius is capped at half the width, so a 24 dp track never gets corners above 12 dp.
    val shape = RoundedCornerShape(style.coerceCornerRadius().coerceAtMost(width / 2).dp)
    // While the feedback animates, the gesture handlers are swapped out for a single pointer
    // handler.
    val input = if (isFeedbackAnimating) {
      // tap / 4 maps tap 8 to 2. Keying on data.type restarts the handler when the row's stream
      // changes.
      Modifier.pointerInput(data.type, PointerInputHandler(level, tap / 4))
    } else {
      // There are two detectors, with ids tap and tap + 1. Their constructors take level and
      // onActive in opposite order.
      Modifier.pointerInput(data.type, GestureInputHandler(onChange, level, onActive, tap))
        .pointerInput(data.type + 100, GestureInputHandler(onChange, onActive, level, tap + 1))
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
      // The percent is truncated, not rounded: a level of 0.456 shows "45".
      if (tap == 8) Text("${(level.floatValue * 100).toInt()}", color = active, fontSize = 11.sp)
      // The track is the hit area. Its inactive colour takes the style's own alpha.
      Box(
        Modifier.width(width.dp).height(style.sliderLength.dp).clip(shape).background(Color(style.inactiveTrackColor).copy(alpha = style.inactiveTrackAlpha))
          .then(input).semantics {
            contentDescription = data.name
            // Reports the level on a 0..1 scale.
            progressBarRangeInfo = ProgressBarRangeInfo(level.floatValue, 0f..1f)
          },
        contentAlignment = Alignment.BottomCenter,
      ) {
        // Because of BottomCenter alignment, the fill grows upward from the base.
        Box(Modifier.fillMaxWidth().fillMaxHeight(level.floatValue).background(active, shape))
        // The icon is 55 % of the track width: 25 dp wide gives about 13.75 dp.
        if (tap != 0) Icon(PanelParts.streamIcon(data, style), null, Modifier.padding(bottom = 8.dp).size((width * 0.55f).dp), tint)
      }
      // The slim variant places an 18 dp icon in the active colour under the track.
      if (tap == 0) Icon(PanelParts.streamIcon(data, style), null, Modifier.size(18.dp), active)
    }
  }
}
