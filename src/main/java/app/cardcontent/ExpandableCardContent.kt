/*
 * Draws one of two card layouts, picked by a variant number that is set by whichever secondary
 * constructor built the object. Variant 0 draws a flat card holding SlidersCardContent and, when
 * expanded with more than one item, a row with a settings icon and a collapse icon below it.
 * Variant 1 draws a 48 dp accent card holding SoundModeCard, stacked above a second card. That
 * second card's content is a new variant-0 instance built from this object's own fields, so one
 * variant-1 call renders both levels. Both public constructors take the same 14 values and differ
 * only in parameter order, which is how Kotlin tells them apart.
 */
package app.cardcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galberia.volumestyle.R
import androidx.compose.ui.graphics.toArgb
import app.style.StreamIcons

/**
 * All values are vals fixed at construction; cardWidth is a Compose State, so reading
 * cardWidth.value during composition makes the icon row follow later width changes.
 */
class ExpandableCardContent private constructor(
    val variant: Int,
    val containerColor: Color,
    val cornerRadius: Dp,
    val expanded: Boolean,
    val items: List<*>,
    val sliderWidth: Float,
    val density: Density,
    val cardWidth: State<Dp>,
    val sliderSpacing: Float,
    val sliderLength: Float,
    val accentColor: Color,
    val iconColor: Color,
    val title: String,
    val titleColor: Color,
    val highlighted: Boolean
) {
    // Inner content of the panel card (variant 0)
    constructor(
        containerColor: Color,
        cornerRadius: Dp,
        expanded: Boolean,
        items: List<*>,
        sliderWidth: Float,
        density: Density,
        cardWidth: State<Dp>,
        sliderSpacing: Float,
        sliderLength: Float,
        accentColor: Color,
        iconColor: Color,
        title: String,
        titleColor: Color,
        highlighted: Boolean
    ) : this(
        0, containerColor, cornerRadius, expanded, items, sliderWidth, density, cardWidth,
        sliderSpacing, sliderLength, accentColor, iconColor, title, titleColor, highlighted
    )

    // Outer frame holding the icon card and the panel card (variant 1)
    constructor(
        expanded: Boolean,
        containerColor: Color,
        cornerRadius: Dp,
        accentColor: Color,
        iconColor: Color,
        items: List<*>,
        sliderWidth: Float,
        density: Density,
        cardWidth: State<Dp>,
        sliderSpacing: Float,
        sliderLength: Float,
        titleColor: Color,
        title: String,
        highlighted: Boolean
    ) : this(
        1, containerColor, cornerRadius, expanded, items, sliderWidth, density, cardWidth,
        sliderSpacing, sliderLength, accentColor, iconColor, title, titleColor, highlighted
    )

    /**
     * The ColumnScope argument lets callers write instance(this) inside a Card content lambda, as
     * this class does itself; the result depends only on variant.
     */
    @Composable
    operator fun invoke(
        card: ColumnScope
    ) {
        // Only the two secondary constructors can set variant, to 0 or 1, so the else branch means
        // variant 1.
        if (variant == 0) {
            // Despite its name, this runs for every variant-0 instance, whether expanded is true
            // or false.
            ExpandedHeader()
        } else {
            // Runs for variant 1 whatever expanded is; expanded only changes how the column aligns
            // its children.
            CollapsedBody()
        }
    }

    @Composable
    private fun ExpandedHeader() {
        // Zero elevation keeps this card flat, because the variant-1 frame around it already
        // supplies an 8 dp shadow.
        Card(
            modifier = Modifier.wrapContentHeight(),
            shape = RoundedCornerShape(cornerRadius),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // containerColor is passed again so the slider content knows its card's background;
            // the trailing (this) hands over the Card's ColumnScope.
            SlidersCardContent(
                expanded, items, sliderWidth, density, cardWidth, sliderSpacing, sliderLength,
                accentColor, iconColor, title, titleColor, containerColor, highlighted
            )(this)
        }

        // Settings and collapse icons, shown only when expanded with more than one item
        if (expanded && items.size > 1) {
            // Padding comes before width, so the inner width equals cardWidth and the row takes 32
            // dp more; with cardWidth at 200 dp the row is 232 dp, and SpaceBetween puts one icon
            // at each inner edge.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .width(cardWidth.value),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both icons use the same tint rule: white when highlighted, black otherwise.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.settings_svgrepo_com),
                    contentDescription = "Settings",
                    modifier = Modifier.size(20.dp),
                    tint = if (highlighted) Color.White else Color.Black
                )
                Icon(
                    imageVector = StreamIcons.collapse,
                    contentDescription = "Collapse",
                    modifier = Modifier.size(20.dp),
                    tint = if (highlighted) Color.White else Color.Black
                )
            }
        }
    }

    @Composable
    private fun CollapsedBody() {
        // Fills the parent's width and centres the column inside a 16 dp margin.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // When expanded, the small icon card lines up with the right edge of the wider panel
            // card; when collapsed, both are centred, with 12 dp between them.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = if (expanded) Alignment.End else Alignment.CenterHorizontally
            ) {
                // The extra 4 dp bottom padding makes the gap between icon card and panel 16 dp in
                // all (12 + 4).
                Box(
                    modifier = Modifier.padding(bottom = 4.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // Fixed 48 dp square in the accent colour; its 4 dp elevation is half the
                    // panel card's 8 dp.
                    Card(
                        modifier = Modifier.size(48.dp),
                        shape = RoundedCornerShape(cornerRadius),
                        colors = CardDefaults.cardColors(containerColor = accentColor),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                    ) {
                        // toArgb packs the colour into a 32-bit ARGB Int, which is then widened to
                        // Long for SoundModeCard.
                        SoundModeCard(iconColor.toArgb().toLong())(this)
                    }
                }

                // wrapContentSize lets the panel take the size of the nested variant-0 content
                // rather than the frame's full width.
                Card(
                    modifier = Modifier.wrapContentSize(),
                    shape = RoundedCornerShape(cornerRadius),
                    colors = CardDefaults.cardColors(containerColor = containerColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
                ) {
                    // Re-enters this class through the 14-argument variant 0 constructor, which is
                    // selected by a Color in first position; each colour goes to the slot of its name.
                    ExpandableCardContent(
                        containerColor, cornerRadius, expanded, items, sliderWidth, density, cardWidth,
                        sliderSpacing, sliderLength, accentColor, iconColor, title, titleColor, highlighted
                    )(this)
                }
            }
        }
    }
}
