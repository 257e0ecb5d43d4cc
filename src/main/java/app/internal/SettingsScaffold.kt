package app.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.style.Side
import app.style.StyleSettings

/** The style editor's live preview (R8 static `render`), as SliderSettings calls it: a forwarder. */
object SettingsScaffold {
  @JvmStatic
  fun render(
    modifier: Modifier?, settings: StyleSettings?, cornerRadius: Float, panelSpacing: Float, panelWidth: Float,
    sliderLength: Float, side: Side, sliderVerticalPosition: Float, backgroundColor: Long, inactiveTrackColor: Long,
    isActive: Boolean, isMaterialTheme: Boolean, isUnlocked: Boolean, showValue: Boolean, showLabel: Boolean,
    enabled: Boolean, name: String, isVisible: Boolean, composer: Composer, changed: Int, default: Int,
  ) {
    val content: @Composable () -> Unit = {
      StylePreview(modifier ?: Modifier, cornerRadius, panelSpacing, panelWidth, sliderLength, side, backgroundColor, inactiveTrackColor, name)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}

/**
 * Three sliders drawn with the edited values: [sliderLength] tall, four times [panelWidth] wide (so the corners show), [cornerRadius] round, [panelSpacing]
 * apart, in [backgroundColor] filled to 60 % with [fillColor], on the [side] edge. (The panels' own renderers are not in yet.)
 */
@Composable
private fun StylePreview(
  modifier: Modifier, cornerRadius: Float, panelSpacing: Float, panelWidth: Float, sliderLength: Float, side: Side,
  backgroundColor: Long, fillColor: Long, name: String,
) {
  Box(
    modifier.fillMaxWidth().height((sliderLength + 32f).dp).semantics { contentDescription = "$name preview" },
    contentAlignment = if (side == Side.LEFT) Alignment.CenterStart else Alignment.CenterEnd,
  ) {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(panelSpacing.dp)) {
      repeat(3) {
        Box(
          Modifier.width(panelWidth.dp * 4).height(sliderLength.dp).clip(RoundedCornerShape(cornerRadius.dp))
            .background(Color(backgroundColor)),
          contentAlignment = Alignment.BottomCenter,
        ) {
          Box(Modifier.fillMaxWidth().fillMaxHeight(0.6f).background(Color(fillColor)))
        }
      }
    }
  }
}
