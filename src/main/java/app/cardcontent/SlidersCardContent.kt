package app.cardcontent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cardsliders.SliderCardContent

/**
 * The panel card's body in [ExpandableCardContent]: the [title] in [titleColor] while [expanded] or [highlighted], then
 * the stream sliders ([sliderWidth] wide, [sliderLength] long, [sliderSpacing] apart, [accentColor] on [iconColor]).
 */
class SlidersCardContent(
    val expanded: Boolean, val items: List<*>, val sliderWidth: Float, val density: Density, val cardWidth: State<Dp>,
    val sliderSpacing: Float, val sliderLength: Float, val accentColor: Color, val iconColor: Color, val title: String,
    val titleColor: Color, val containerColor: Color, val highlighted: Boolean,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        if (expanded || highlighted) Text(title, Modifier.padding(start = 16.dp, top = 12.dp), color = titleColor)
        SliderCardContent(expanded, items, sliderSpacing, sliderWidth, 50f, sliderLength, accentColor.toArgb().toLong(), iconColor.toArgb().toLong(), title)(scope)
    }
}
