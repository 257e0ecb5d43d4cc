/*
 * Draws a sound panel as a column with a sound mode control on top, a card of volume sliders in
 * the middle and an arrow button at the bottom. isExpanded decides whether the top control is a
 * full mode selector row or one small icon button, and whether the column aligns to the end or to
 * the center. The card writes its measured width into the shared cardWidth state, and the expanded
 * selector reads that state to size its items. The selector therefore follows the card's width one
 * recomposition after the card is measured.
 */
package app.cardcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cardsliders.SliderCardContent
import androidx.compose.ui.graphics.toArgb
import app.style.StreamIcons
import app.util.SoundModeUtils
import app.volume2.RingerMode
import app.style.Side
import app.panel.PanelParts

/**
 * Holds all display settings as plain values. The one exception is cardWidth, which the caller
 * owns and which this class both reads and writes during composition. backgroundColor stays a
 * Compose Color for the Card, but it is converted to an ARGB Long for the PanelParts calls, which
 * take colors as Long like contentColor and trackColor.
 */
class ExpandableSoundCard(
    val isExpanded: Boolean,
    val backgroundColor: Color,
    val contentColor: Long,
    val soundMode: RingerMode,
    val cornerRadius: Float,
    val density: Density,
    val side: Side,
    val cardWidth: MutableState<Dp>,
    val streams: List<*>,
    val sliderSpacing: Float,
    val trackWidth: Float,
    val trackHeight: Float,
    val trackColor: Long,
    val styleName: String,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = if (isExpanded) Alignment.End else Alignment.CenterHorizontally,
            ) {
                if (isExpanded) {
                    // Each selector item is a quarter of the measured card width after 18 dp is
                    // taken off. For example, a card 226 dp wide gives (226 - 18) / 4 = 52 dp.
                    // Until the card is first measured, the width is whatever value the caller
                    // first put in cardWidth.
                    PanelParts.modeSelectorRow(
                        (cardWidth.value.value - 18f) / 4,
                        backgroundColor.toArgb().toLong(),
                        contentColor,
                        soundMode,
                        RoundedCornerShape(cornerRadius.dp),
                        {},
                    )
                } else {
                    // When collapsed, only the icon for the current ringer mode is shown, with a
                    // small bottom gap above the card.
                    Box(
                        modifier = Modifier.wrapContentSize().padding(bottom = 4.dp),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        PanelParts.smallIconButton(
                            SoundModeUtils.iconForMode(soundMode),
                            "Sound Mode", {}, Modifier,
                            backgroundColor.toArgb().toLong(),
                            contentColor,
                            RoundedCornerShape(cornerRadius.dp), true,
                        )
                    }
                }
                // The measured card width sizes the expanded sound mode selector
                Card(
                    modifier = Modifier.wrapContentWidth().onSizeChanged { size ->
                        cardWidth.value = with(density) { size.width.toDp() }
                    },
                    shape = RoundedCornerShape(cornerRadius.dp),
                    colors = CardDefaults.cardColors(containerColor = backgroundColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                ) {
                    // The slider content is built with the same display settings and invoked with
                    // the Card's ColumnScope, so it lays out directly inside the card.
                    SliderCardContent(
                        isExpanded,
                        streams,
                        sliderSpacing,
                        trackWidth,
                        cornerRadius,
                        trackHeight,
                        contentColor,
                        trackColor,
                        styleName,
                    )(this)
                }
                // The arrow points toward the screen edge when collapsed and away from it when
                // expanded, so RIGHT uses the right arrow collapsed and the left arrow expanded, and LEFT uses
                // the reverse.
                PanelParts.smallIconButton(
                    when {
                        isExpanded && side == Side.RIGHT -> StreamIcons.arrowLeft
                        isExpanded && side == Side.LEFT -> StreamIcons.arrowRight
                        !isExpanded && side == Side.RIGHT -> StreamIcons.arrowRight
                        else -> StreamIcons.arrowLeft
                    },
                    "Expand", {}, Modifier,
                    backgroundColor.toArgb().toLong(),
                    contentColor,
                    RoundedCornerShape(cornerRadius.dp), true,
                )
            }
        }
    }
}
