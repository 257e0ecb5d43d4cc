/*
 * Lays out the volume panel inside a visibility animation, padding it on the side named by the
 * style and crossfading between collapsed and expanded content. Every constructor value is passed
 * unchanged to a new RealmePanelAnimatedContent, which the animated container invokes with the
 * current target state. Because expanded is a MutableState read here as the target, writing its
 * value from anywhere in the panel triggers the crossfade.
 */
package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.Side
import app.style.StyleSettings
import app.theme.VolumeStreamState

/**
 * `AnimatedVisibility` content of the volume panel: pads the panel on the
 * side it is shown on and animates between the collapsed and expanded
 * content.
 */
class VolumePanelVisibility(
    val modifier: Modifier,

    val style: StyleSettings,

    val alignment: Alignment,

    val expanded: MutableState<Boolean>,

    val items: List<VolumeSliderData>,

    val selected: Boolean,

    val onChange: () -> Unit,

    val haptic: Boolean,

    val context: Context,

    val mode: MutableState<RingerMode>,

    val askPermission: MutableState<Boolean>,

    val compact: Boolean,

    val onAction: () -> Unit,

    val title: String,

    val streams: List<VolumeStreamState>,

    val flags: Map<Int, Boolean>

) : @Composable (AnimatedVisibilityScope) -> Unit
{
    // The visibility scope is accepted but not used; only the modifier, the style and expanded
    // shape the layout.
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope
    )
    {
        // The caller's modifier is extended rather than replaced, so anything it carries is
        // applied before the full width and padding.
        var base = modifier.fillMaxWidth()

        // Both paddings come from panelSpacing, so the vertical and horizontal gaps are always
        // equal.
        val horizontalPaddingDp = style.panelSpacing.dp

        val verticalPaddingDp = style.panelSpacing.dp

        // Only the side the panel sits on gets horizontal padding.
        val left = if (style.side == Side.LEFT) horizontalPaddingDp else 0.dp

        // A side other than LEFT or RIGHT gets no horizontal padding; for example, with
        // panelSpacing 12 and side RIGHT, the padding is start 0, end 12, top 12 and bottom 12.
        val right = if (style.side == Side.RIGHT) horizontalPaddingDp else 0.dp

        base = base.padding(
            start = left,
            top = verticalPaddingDp,
            end = right,
            bottom = verticalPaddingDp
        )

        // The box spans the full width, so the given alignment decides where the narrower panel
        // sits horizontally and vertically.
        Box(
            modifier = base,
            contentAlignment = alignment
        )
        {
            // A new RealmePanelAnimatedContent is built on each composition of the content lambda,
            // and it is invoked with the AnimatedContent scope and the target state, so the
            // expanded and collapsed layouts read the same inputs.
            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                // Toggling expanded.value switches between collapsed and expanded content with a
                // crossfade; the transform is remembered so recomposition does not rebuild the
                // lambda.
                AnimatedContent(
                    targetState = expanded.value,
                    transitionSpec = remember<AnimatedContentTransitionScope<Boolean>.() -> ContentTransform> {
                        { fadeIn() togetherWith fadeOut() }
                    },
                    label = "RealmeVolumePanelAnimation",
                    content = { target -> RealmePanelAnimatedContent(
                        items,
                        style,
                        selected,
                        onChange,
                        haptic,
                        context,
                        mode,
                        askPermission,
                        compact,
                        onAction,
                        title,
                        expanded,
                        streams,
                        flags
                    ).invoke(this, target) }
                )
            }
        }
    }
}
