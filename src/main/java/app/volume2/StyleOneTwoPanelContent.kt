package app.volume2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.style.Side
import app.theme.VolumeStreamState
import app.ui.ExpandButton
import app.ui.FadeInContainer

/**
 * The panel of styles 1 and 2 inside an AnimatedVisibility scope. Mode 0 (style 1) shows a static card
 * around ExpandableVolumePanel; mode 1 (style 2) animates content on expanded and adds the expand button
 * below it. The public constructors differ only in where onInteraction sits in the parameter list, and
 * that order alone selects the mode.
 */
class StyleOneTwoPanelContent private constructor(
    private val mode: Int,
    private val modifier: Modifier,
    private val style: StyleSettings,
    private val alignment: Alignment,
    private val onInteraction: () -> Unit,
    private val expanded: MutableState<Boolean>,
    private val items: List<VolumeSliderData>,
    private val compact: Boolean,
    private val onActive: () -> Unit,
    private val title: String,
    private val feedback: () -> Unit,
    private val entries: List<VolumeStreamState>,
    private val extras: Map<Int, Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * Chooses mode 0 (static card, style 1), with onInteraction coming before expanded.
     */
    constructor(
        modifier: Modifier,
        style: StyleSettings,
        alignment: Alignment,
        onInteraction: () -> Unit,
        expanded: MutableState<Boolean>,
        items: List<VolumeSliderData>,
        compact: Boolean,
        onActive: () -> Unit,
        title: String,
        feedback: () -> Unit,
        entries: List<VolumeStreamState>,
        extras: Map<Int, Boolean>
    ) : this(0, modifier, style, alignment, onInteraction, expanded, items, compact, onActive, title, feedback, entries, extras)

    /**
     * Chooses mode 1 (animated, style 2), with onInteraction placed after compact.
     */
    constructor(
        modifier: Modifier,
        style: StyleSettings,
        alignment: Alignment,
        expanded: MutableState<Boolean>,
        items: List<VolumeSliderData>,
        compact: Boolean,
        onInteraction: () -> Unit,
        onActive: () -> Unit,
        title: String,
        feedback: () -> Unit,
        entries: List<VolumeStreamState>,
        extras: Map<Int, Boolean>
    ) : this(1, modifier, style, alignment, onInteraction, expanded, items, compact, onActive, title, feedback, entries, extras)

    /**
     * The mode is fixed at construction and only 0 or 1 is ever set; any value other than 0 takes
     * the animated branch.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {

        when (this.mode) {

            // Style 1 path. The card gets a fresh Modifier with wrapContentSize, so the caller's
            // modifier shapes only the outer box and the card takes its content's size.
            0 -> {

                // Spacing is added on top and bottom always, but only on the horizontal edge
                // matching panelPosition. For example, LEFT with spacing 12 gives start 12, end 0.
                val panelModifier = modifier
                    .fillMaxSize()
                    .padding(
                        start = if (style.side == Side.LEFT) style.panelSpacing.dp else 0.dp,
                        top = style.panelSpacing.dp,
                        end = if (style.side == Side.RIGHT) style.panelSpacing.dp else 0.dp,
                        bottom = style.panelSpacing.dp
                    )

                // With side RIGHT and spacing 12 the padding is start 0, end 12; a side that is
                // neither LEFT nor RIGHT gets no horizontal padding, only top and bottom.
                Box(modifier = panelModifier, contentAlignment = alignment) {
                    // Transparent colors and zero elevation at every state leave the panel's own
                    // background and shadow to ExpandableVolumePanel.
                    Card(
                        modifier = Modifier.wrapContentSize(),
                        colors = CardDefaults.cardColors(
                            containerColor = Color.Transparent,
                            contentColor = MaterialTheme.colorScheme.onSurface
                        ),
                        elevation = CardDefaults.cardElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
                    ) {
                        // ExpandableVolumePanel takes onInteraction before expanded, the same
                        // order the style 1 constructor uses.
                        ExpandableVolumePanel(
                            style,
                            onInteraction,
                            expanded,
                            items,
                            compact,
                            onActive,
                            title,
                            feedback,
                            entries,
                            extras
                        )
                    }
                }

            }

            else -> {

                // Same padding rule as the style 1 path, so both styles sit the same distance from
                // the area's edges for a given side and spacing.
                val panelModifier = modifier
                    .fillMaxSize()
                    .padding(
                        start = if (style.side == Side.LEFT) style.panelSpacing.dp else 0.dp,
                        top = style.panelSpacing.dp,
                        end = if (style.side == Side.RIGHT) style.panelSpacing.dp else 0.dp,
                        bottom = style.panelSpacing.dp
                    )

                Box(modifier = panelModifier, contentAlignment = alignment) {

                    // The column centres the animated panel and the expand button horizontally and
                    // keeps a fixed 8 dp gap between them, whatever panelSpacing is.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The expanded flag is the AnimatedContent target, so every toggle
                        // replays the enter and exit transition.
                        val animationKey = expanded.value

                        // the transition is rebuilt only when the style settings change
                        val transitionSpec = remember(style) { SlideTransitionSpec(style, 2) }

                        // A new AnimatedContentLambda is built for each target with the captured
                        // values plus the constant 1, and the target value it receives is
                        // forwarded to it.
                        AnimatedContent(
                            targetState = animationKey,
                            transitionSpec = transitionSpec,
                            label = "VolumePanelAnimation",
                            content = { target -> AnimatedContentLambda(
                                style,
                                items,
                                compact,
                                onInteraction,
                                onActive,
                                title,
                                feedback,
                                entries,
                                extras,
                                1
                            ).invoke(this, target) }
                        )

                        // Shown below the animated panel in the same column, 8 dp apart. It is
                        // passed the same interaction callback and expanded state as the panel.
                        FadeInContainer.Content(
                            Modifier,
                            100,
                            2,
                            3000,
                            ExpandButton(style, onInteraction, expanded, 1)
                        )
                    }
                }
            }
        }
    }
}
