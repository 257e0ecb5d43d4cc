/*
 * Fills the outer panel card's column: first a flat inner card whose content is PanelCardContent,
 * then, only while expandedState is true, a row with a settings icon and a collapse icon. invoke
 * bridges Body to the Composer the same way as the other panel content classes. The same
 * expandedState object is read here to show the row and inside PanelCardContent to pick the
 * animated layout, so one write switches both together. Icon tints follow isDarkTheme: white on
 * dark, black otherwise.
 */
@file:Suppress("UNCHECKED_CAST")

package app.volume2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galberia.volumestyle.R
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import app.style.StreamIcons
import app.style.StyleSettings

/**
 * containerColor is not used for either element drawn here; it is only forwarded to
 * PanelCardContent, while innerContainerColor colors the inner card.
 */
class PanelSettingsContent(
    private val innerContainerColor: Color,
    private val style: StyleSettings,
    private val expandedState: MutableState<Boolean>,
    private val items: List<VolumeSliderData>,
    private val density: Density,
    private val widthState: MutableState<Dp>,
    private val isCompact: Boolean,
    private val onValueChange: () -> Unit,
    private val haptic: Boolean,
    private val context: Context,
    private val onAction: () -> Unit,
    private val title: String,
    private val containerColor: Color,
    private val isDarkTheme: Boolean,
    private val onSettingsClick: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * intValue is ignored; the body lambda is called with 1.
     */
    override fun invoke(cardScope: ColumnScope, composer: Composer, intValue: Int) {
        val body: @Composable () -> Unit = { Body(cardScope) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * Body emits the inner card and then the optional icon row into the enclosing card's column,
     * so they stack vertically in that order.
     */
    @Composable
    private fun Body(cardScope: ColumnScope) {
        // Modifier is the empty immutable companion, so each chain below that starts from it
        // builds a new modifier, and nothing is shared between the card, the row and the icons.
        val modifier = Modifier
        // Zero elevation keeps the inner card flat inside the 8dp-elevated outer card. It fills
        // the width and hands items, widthState and the flags straight to PanelCardContent, which
        // runs the expand and collapse animation.
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(style.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = innerContainerColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            content = animatedContent(PanelCardContent(
                containerColor,
                innerContainerColor,
                onValueChange,
                onAction,
                style,
                expandedState,
                widthState,
                context,
                density,
                title,
                items,
                isCompact,
                haptic,
                isDarkTheme
            ))
        )
        // The icon row exists only while expandedState is true, so collapsing the panel removes both
        // buttons from composition.
        if (expandedState.value) {
            // Width follows widthState, so the row tracks whatever width the caller stores there
            // rather than filling the card.
            Row(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .width(widthState.value),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Settings click runs onSettingsClick and onValueChange in sequence; remembered on
                // onValueChange only, so a new onSettingsClick alone does not rebuild the handler.
                Icon(
                    painter = painterResource(R.drawable.settings_svgrepo_com),
                    contentDescription = "Settings",
                    modifier = modifier.size(20.dp).clickable(
                        onClick = remember(onValueChange) { SequentialInvoke(onSettingsClick, onValueChange, 1) as () -> Unit }),
                    tint = if (isDarkTheme) Color.White else Color.Black
                )
                // Collapse click sets expandedState to false; the handler is rebuilt when onValueChange,
                // context or haptic change.
                Icon(
                    painter = rememberVectorPainter(StreamIcons.collapse),
                    contentDescription = "Collapse",
                    modifier = modifier.size(20.dp).clickable(
                        onClick = remember(
                            onValueChange,
                            context,
                            haptic
                        ) { MediaToggleAction(onValueChange, context, expandedState, haptic, 2) as () -> Unit }),
                    tint = if (isDarkTheme) Color.White else Color.Black
                )
            }
        }
    }
}
