@file:Suppress("UNCHECKED_CAST")

package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.style.StyleSettings
import app.transitions.TransitionSpecLambda

/**
 * Composable lambda body for a card; holds every value the animated volume content needs so the
 * lambda can be passed as a Card content slot.
 */
class PanelCardContent(
    private val accentColor: Color,
    private val backgroundColor: Color,
    private val onItemClick: () -> Unit,
    private val onItemLongClick: () -> Unit,
    private val config: StyleSettings,
    private val visibleState: MutableState<Boolean>,
    private val expandedState: MutableState<Dp>,
    private val context: Context,
    private val palette: Density,
    private val title: String,
    private val options: List<VolumeSliderData>,
    private val expanded: Boolean,
    private val highlighted: Boolean,
    private val isDark: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, intValue: Int) {
        val body: @Composable () -> Unit = { Body(cardScope) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Body(cardScope: ColumnScope) {
        // Animates between the visible and hidden panel layouts whenever visibleState flips; the
        // remembered spec is built once per composition so the transition object is not recreated
        // on each recomposition.
        AnimatedContent(
            targetState = visibleState.value,
            transitionSpec = remember { TransitionSpecLambda(15) },
            label = "OxygenOsPanelAnimation",
            content = animatedContent(VolumeAnimatedContent(
                accentColor.value.toLong(),
                backgroundColor.value.toLong(),
                onItemClick,
                onItemLongClick,
                config,
                expandedState,
                visibleState,
                context,
                palette,
                title,
                options,
                expanded,
                highlighted,
                isDark
            ))
        )
    }
}

/** A compiled AnimatedContent body (a Function4 class) passed where Kotlin types the slot as a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun <T> animatedContent(content: Any): T = content as T
