/*
 * Supplies the content of a card column as a plain Function3 object: invoke wraps Body in a
 * composable lambda and calls it directly with the given Composer. Body runs AnimatedContent keyed
 * on the shared expandedState, so every flip of that state swaps between the collapsed and
 * expanded layouts built by VolumeAnimatedContent. VolumeAnimatedContent receives every
 * constructor value unchanged apart from the two colors.
 */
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
 * Holds everything the panel body needs; expandedState and widthState are the same MutableState
 * objects the enclosing PanelSettingsContent holds, so writes made there reach this content on the
 * next recomposition.
 */
class PanelCardContent(
    private val containerColor: Color,
    private val innerContainerColor: Color,
    private val onValueChange: () -> Unit,
    private val onAction: () -> Unit,
    private val style: StyleSettings,
    private val expandedState: MutableState<Boolean>,
    private val widthState: MutableState<Dp>,
    private val context: Context,
    private val density: Density,
    private val title: String,
    private val items: List<VolumeSliderData>,
    private val compact: Boolean,
    private val haptic: Boolean,
    private val isDark: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The incoming intValue is not forwarded; the body lambda is always invoked with 1 as its
     * second argument.
     */
    override fun invoke(cardScope: ColumnScope, composer: Composer, intValue: Int) {
        val body: @Composable () -> Unit = { Body(cardScope) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * Color.value is a ULong holding the packed color, and toLong keeps the same 64 bits, so
     * VolumeAnimatedContent receives both colors as raw longs rather than Color objects.
     */
    @Composable
    private fun Body(cardScope: ColumnScope) {
        // Animates between the collapsed and expanded panel layouts whenever expandedState flips; the
        // remembered spec is built once per composition so the transition object is not recreated
        // on each recomposition.
        AnimatedContent(
            targetState = expandedState.value,
            transitionSpec = remember { TransitionSpecLambda(15) },
            label = "OxygenOsPanelAnimation",
            content = animatedContent(VolumeAnimatedContent(
                containerColor.value.toLong(),
                innerContainerColor.value.toLong(),
                onValueChange,
                onAction,
                style,
                widthState,
                expandedState,
                context,
                density,
                title,
                items,
                compact,
                haptic,
                isDark
            ))
        )
    }
}

/** A compiled AnimatedContent body (a Function4 class) passed where Kotlin types the slot as a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun <T> animatedContent(content: Any): T = content as T
