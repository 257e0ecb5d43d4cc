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
 * Renders the volume panel inside an AnimatedVisibility scope. Mode 0 shows a static card; mode 1
 * animates content on visibleState and adds a ringer-mode check below it. The public constructors
 * differ only in where onDismiss sits in the parameter list, and that order alone selects the
 * mode.
 */
class VolumePanelContent3 private constructor(
    private val mode: Int,
    private val modifier: Modifier,
    private val panelConfig: StyleSettings,
    private val alignment: Alignment,
    private val onDismiss: () -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val items: List<VolumeSliderData>,
    private val expanded: Boolean,
    private val onShow: () -> Unit,
    private val title: String,
    private val onClick: () -> Unit,
    private val entries: List<VolumeStreamState>,
    private val extras: Map<Int, Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * Chooses mode 0 (static card), with onDismiss coming before visibleState.
     */
    constructor(
        modifier: Modifier,
        panelConfig: StyleSettings,
        alignment: Alignment,
        onDismiss: () -> Unit,
        visibleState: MutableState<Boolean>,
        items: List<VolumeSliderData>,
        expanded: Boolean,
        onShow: () -> Unit,
        title: String,
        onClick: () -> Unit,
        entries: List<VolumeStreamState>,
        extras: Map<Int, Boolean>
    ) : this(0, modifier, panelConfig, alignment, onDismiss, visibleState, items, expanded, onShow, title, onClick, entries, extras)

    /**
     * Chooses mode 1 (animated), with onDismiss placed after expanded.
     */
    constructor(
        modifier: Modifier,
        panelConfig: StyleSettings,
        alignment: Alignment,
        visibleState: MutableState<Boolean>,
        items: List<VolumeSliderData>,
        expanded: Boolean,
        onDismiss: () -> Unit,
        onShow: () -> Unit,
        title: String,
        onClick: () -> Unit,
        entries: List<VolumeStreamState>,
        extras: Map<Int, Boolean>
    ) : this(1, modifier, panelConfig, alignment, onDismiss, visibleState, items, expanded, onShow, title, onClick, entries, extras)

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {

        when (this.mode) {

            0 -> {

                // Spacing is added on top and bottom always, but only on the horizontal edge
                // matching panelPosition. For example, LEFT with spacing 12 gives start 12, end 0.
                val panelModifier = modifier
                    .fillMaxSize()
                    .padding(
                        start = if (panelConfig.side == Side.LEFT) panelConfig.panelSpacing.dp else 0.dp,
                        top = panelConfig.panelSpacing.dp,
                        end = if (panelConfig.side == Side.RIGHT) panelConfig.panelSpacing.dp else 0.dp,
                        bottom = panelConfig.panelSpacing.dp
                    )

                Box(modifier = panelModifier, contentAlignment = alignment) {
                    // Transparent colors and zero elevation at every state leave the panel's own
                    // background and shadow to VolumePanelContent.
                    Card(
                        modifier = Modifier.wrapContentSize(),
                        colors = CardDefaults.cardColors(
                            containerColor = Color.Transparent,
                            contentColor = MaterialTheme.colorScheme.onSurface
                        ),
                        elevation = CardDefaults.cardElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
                    ) {
                        ExpandableVolumePanel(
                            panelConfig,
                            onDismiss,
                            visibleState,
                            items,
                            expanded,
                            onShow,
                            title,
                            onClick,
                            entries,
                            extras
                        )
                    }
                }

            }

            else -> {

                val panelModifier = modifier
                    .fillMaxSize()
                    .padding(
                        start = if (panelConfig.side == Side.LEFT) panelConfig.panelSpacing.dp else 0.dp,
                        top = panelConfig.panelSpacing.dp,
                        end = if (panelConfig.side == Side.RIGHT) panelConfig.panelSpacing.dp else 0.dp,
                        bottom = panelConfig.panelSpacing.dp
                    )

                Box(modifier = panelModifier, contentAlignment = alignment) {

                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The visibility flag is the AnimatedContent target, so every toggle
                        // replays the enter and exit transition.
                        val animationKey = visibleState.value

                        // the transition is rebuilt only when the style settings change
                        val transitionSpec = remember(panelConfig) { SlideTransitionSpec(panelConfig, 2) }

                        AnimatedContent(
                            targetState = animationKey,
                            transitionSpec = transitionSpec,
                            label = "VolumePanelAnimation",
                            content = { target -> AnimatedContentLambda(
                                panelConfig,
                                items,
                                expanded,
                                onDismiss,
                                onShow,
                                title,
                                onClick,
                                entries,
                                extras,
                                1
                            ).invoke(this, target) }
                        )

                        // Shown below the animated panel in the same column, 8 dp apart. It is
                        // passed the same dismiss action and visibility state as the panel.
                        FadeInContainer.Content(
                            Modifier,
                            100,
                            2,
                            3000,
                            ExpandButton(panelConfig, onDismiss, visibleState, 1)
                        )
                    }
                }
            }
        }
    }
}
