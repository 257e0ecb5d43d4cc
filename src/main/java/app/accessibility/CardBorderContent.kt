/*
 * Draws one card cell for a lazy grid. The cell fills the grid column's width, keeps a 0.8
 * width-to-height ratio, has a 1 dp outline in the theme's outlineVariant colour and a black or
 * white fill. Its body comes from VolumeStyleLambda.MORE_CARD.
 */
package app.accessibility

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * isDark only picks the container colour; border and elevation are animated but fixed targets,
 * so they never change.
 */
class CardBorderContent(
    private val isDark: Boolean
) {
    @Composable
    fun LazyGridItemScope.Content() {
        val borderColor by animateColorAsState(MaterialTheme.colorScheme.outlineVariant, label = "border")
        // The target is the constant 1 dp, so the state settles at 1 dp and gives the card a flat
        // default elevation.
        val elevation by animateDpAsState(1.dp, label = "elevation")
        // aspectRatio(0.8f) sets height from width, so a 160 dp wide cell is 200 dp tall.
        // RoundedCornerShape(12) is a percent of the shorter side, giving the border corners of
        // about 19 dp on that cell.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.8f)
                .border(1.dp, borderColor, RoundedCornerShape(12)),
            colors = CardDefaults.cardColors(
                containerColor = when (isDark) {
                    // Dark mode fills the card black and light mode fills it white, with no theme
                    // colour involved.
                    true -> Color.Black
                    false -> Color.White
                }
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = elevation)
        ) {
            // MORE_CARD is called directly with the Card's ColumnScope as receiver, together with
            // currentComposer and 0, in place of an ordinary composable call.
            VolumeStyleLambda.MORE_CARD(this, currentComposer, 0)
        }
    }
}
