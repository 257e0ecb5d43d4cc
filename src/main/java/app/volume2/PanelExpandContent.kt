/*
 * Draws one column holding a sound-mode button above the main volume card, as the content slot of
 * an AnimatedVisibilityScope. invoke turns Body into a composable lambda and calls it with the
 * supplied Composer. Body reads expandedState and style.side to choose the column alignment and
 * which wrapper the button gets, takes the button icon from mode.value, and builds its click
 * handler from DispatchAction over mode and askPermission. The card below is filled by
 * PanelSettingsContent, which receives the shared state objects and passes them down to the inner
 * card and its animated body.
 */
@file:Suppress("UNCHECKED_CAST")

package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import app.style.Side
import app.style.StyleSettings
import app.util.SoundModeUtils
import app.widgets.SoundModeSurface

/**
 * Visibility-scoped content: a sound-mode button above the main panel card, laid out differently
 * when the panel is expanded or collapsed.
 */
class PanelExpandContent(
    private val style: StyleSettings,
    private val expandedState: MutableState<Boolean>,
    private val containerColor: Color,
    private val onValueChange: () -> Unit,
    private val haptic: Boolean,
    private val context: Context,
    private val innerContainerColor: Color,
    private val mode: MutableState<RingerMode>,
    private val askPermission: MutableState<Boolean>,
    private val items: List<VolumeSliderData>,
    private val density: Density,
    private val widthState: MutableState<Dp>,
    private val isCompact: Boolean,
    private val onAction: () -> Unit,
    private val title: String,
    private val isDarkTheme: Boolean,
    private val onSettingsClick: () -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Same bridging as the other panel content classes: intValue is dropped and the body lambda is
     * called with 1.
     */
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, intValue: Int) {
        val body: @Composable () -> Unit = { Body(visibilityScope) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Body(visibilityScope: AnimatedVisibilityScope) {
        // Lean the column toward the panel's side while it is expanded, otherwise center it
        val alignment =
            if (expandedState.value && style.side == Side.RIGHT) Alignment.End
            else if (expandedState.value && style.side != Side.RIGHT) Alignment.Start
            else Alignment.CenterHorizontally

        // The 12dp spacing sits between the button area and the card; with the 4dp bottom padding
        // on either wrapper, the visible gap between button and card comes to 16dp.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = alignment
        ) {
            // Expanded state puts the button in a top-aligned row; the collapsed state wraps it in
            // boxes so it is sized to its intrinsic width.
            if (expandedState.value) {
                Row(
                    modifier = Modifier.padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // soundModePainter is called on every recomposition with the current
                    // mode.value, and the shape uses style.cornerRadius so the button's rounding
                    // matches the card below; the two colors come from innerContainerColor and
                    // style.accentColorLong.
                    SoundModeSurface(
                        SoundModeUtils.soundModePainter(
                            mode.value
                        ),
                        remember(onValueChange, haptic, context) {
                            // Both branches build the same click action but pass different
                            // trailing ids, 5 here and 6 below; the remember keys omit mode
                            // and askPermission, which are read through their state objects.
                            DispatchAction(onValueChange, context, mode, askPermission, haptic, 5) as () -> Unit
                        },
                        null,
                        innerContainerColor,
                        Color(style.accentColorLong),
                        RoundedCornerShape(style.cornerRadius),
                        false
                    )
                }
            } else {
                // CenterEnd places the button at the end of the wrapping box, and wrapContentWidth
                // lets the box measure at its content's preferred width instead of a width imposed
                // by the column.
                Box(
                    modifier = Modifier.wrapContentWidth().padding(bottom = 4.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // IntrinsicSize.Max sizes this box to the largest intrinsic width its content
                    // reports, so the collapsed button takes its natural full width inside the
                    // wrapper.
                    Box(modifier = Modifier.width(IntrinsicSize.Max)) {
                        // Apart from the action id, these arguments match the expanded branch, so
                        // any change to the button's look has to be made in both places to keep
                        // the two layouts consistent.
                        SoundModeSurface(
                            SoundModeUtils.soundModePainter(
                                mode.value
                            ),
                            remember(onValueChange, haptic, context) {
                                DispatchAction(onValueChange, context, mode, askPermission, haptic, 6) as () -> Unit
                            },
                            null,
                            innerContainerColor,
                            Color(style.accentColorLong),
                            RoundedCornerShape(style.cornerRadius),
                            false
                        )
                    }
                }
            }
            // The outer card spans the column width and uses containerColor with 8dp elevation and
            // the style's corner radius. Its content, PanelSettingsContent, also receives
            // containerColor and passes it further down to the animated body.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(style.cornerRadius),
                colors = CardDefaults.cardColors(containerColor = containerColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                content = animatedContent(PanelSettingsContent(
                    innerContainerColor,
                    style,
                    expandedState,
                    items,
                    density,
                    widthState,
                    isCompact,
                    onValueChange,
                    haptic,
                    context,
                    onAction,
                    title,
                    containerColor,
                    isDarkTheme,
                    onSettingsClick
                ))
            )
        }
    }
}
