package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import app.style.StyleSettings

/**
 * What StyleOneTwoPanelContent shows under the side panel (kind 1): the round expand button, which reports the
 * interaction ([onInteraction]) and flips [expanded], the AnimatedContent's target.
 */
fun ExpandButton(
    style: StyleSettings,
    onInteraction: () -> Unit,
    expanded: MutableState<Boolean>,
    kind: Int,
): @Composable () -> Unit = {
    val background = Color(style.accentColorLong)
    Box(
        Modifier.size(32.dp).clip(CircleShape).background(background).clickable {
            // The interaction is reported before the flip, so the listener still sees the old
            // expanded value.
            onInteraction()
            expanded.value = !expanded.value
        },
        contentAlignment = Alignment.Center,
    ) {
        // The icon and its description name what the next tap does: up and "Collapse" while
        // expanded. The tint switches to the fixed dark colour when the background's luminance is
        // above 0.5, so the arrow keeps contrast.
        Icon(
            if (expanded.value) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown,
            if (expanded.value) "Collapse" else "Expand",
            Modifier.size(20.dp),
            if (background.luminance() > 0.5f) Color(0xFF424242) else Color.White,
        )
    }
}

/** The element under the side panel, brought in with a fade of [enterMillis] ms; [level] and [holdMillis] come as the caller passes them (their use is not in the tree). */
object FadeInContainer {
    @Composable
    fun Content(modifier: Modifier, enterMillis: Int, level: Int, holdMillis: Int, content: @Composable () -> Unit) {
        // Starting at false and targeting true makes the fade run once, on first composition.
        // remember keeps the state, so recomposition does not replay it.
        val shown = remember { MutableTransitionState(false) }.apply { targetState = true }
        AnimatedVisibility(shown, modifier, enter = fadeIn(tween(enterMillis))) { content() }
    }
}
