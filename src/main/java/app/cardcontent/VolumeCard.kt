package app.cardcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.VolumeStreamData
import com.galberia.volumestyle.R

/**
 * Card content that renders the "Volume" card.
 *
 * This class displays an inner card with the [MediaCard] slider, followed by the volume icon.
 *
 * @property cardColor The container color of the inner card.
 * @property streams The list of [VolumeStreamData] to be displayed on the card.
 *
 * @property sliderWidth The slider width, of which the slider uses 40 percent.
 * @property sliderLength The slider length.
 * @property cornerRadius The corner radius for slider rounded corners.
 * @property progressColor The color for the active portion of the slider.
 * @property trackColor The color for the inactive background of the slider.
 * @property themeMode The theme mode passed on to [MediaCard].
 * @property showLabel Selects the tint of the volume icon.
 */
class VolumeCard(
    private val cardColor: Color,
    private val streams: List<VolumeStreamData>,
    private val sliderWidth: Float,
    private val sliderLength: Float,
    private val cornerRadius: Float,
    private val progressColor: Color,
    private val trackColor: Color,
    private val themeMode: String,
    private val showLabel: Boolean
) : @Composable (ColumnScope) -> Unit {

    /**
     * Composes the visual content of the Volume card.
     *
     * This function draws a card holding [MediaCard] and, below it, the Volume icon.
     * The icon tint depends on the [showLabel] property.
     *
     * @param scope The [ColumnScope] of the enclosing card.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The inner card is flat with zero elevation and takes its container color from cardColor;
        // its body is a MediaCard built with the same slider settings and stream list.
        Card(
            modifier = Modifier.wrapContentHeight(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            content = { MediaCard(
                streams = streams,
                sliderWidth = sliderWidth,
                sliderLength = sliderLength,
                cornerRadius = cornerRadius,
                progressColor = progressColor,
                trackColor = trackColor,
                themeMode = themeMode
            )(this) }
        )

        // The row is laid out after the inner card within the caller's column, so the icon appears
        // below the slider card.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The showLabel flag chooses only between the two tints; the same painter and 24dp
            // size are used either way.
            Icon(
                painter = painterResource(id = R.drawable.slider_rectangle_v_svgrepo_com),
                contentDescription = "Volume Icon",
                modifier = Modifier.size(24.dp),
                tint = if (showLabel)
                    Color.White
                else
                    Color.Gray
            )
        }
    }
}
