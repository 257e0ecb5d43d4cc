@file:Suppress("UNCHECKED_CAST")

package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.style.StyleSettings

/**
 * Composable lambda body for a column that cross-fades between the two panel layouts; every field
 * but visibleState is forwarded to MediaPanelAnimatedContent, so a field added here must also be
 * added there in the same order.
 */
class MediaPanelCardContent(val visibleState: MutableState<Boolean>, val context: Context, val onClick: () -> Unit, val checked: Boolean, val subtitle: String, val colors: Density, val items: List<VolumeSliderData>, val itemsState: MutableState<Boolean>, val expandedState: MutableState<Boolean>, val style: StyleSettings, val enabled: Boolean, val title: String, val icon: ImageBitmap?, val elevation: Float, val shape: Boolean, val onEnter: () -> Unit, val onExit: () -> Unit, val onExpandToggle: () -> Unit, val onRemove: () -> Unit, val onClose: (Float) -> Unit, val contentDescription: String, val hovered: MutableState<Dp>, val onTap: () -> Unit, val enabledState: Boolean, val onLongPress: () -> Unit, val duration: Long) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body(scope) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Body(scope: ColumnScope) {
        // Delegated read, so a change to visibleState recomposes this body and retargets the
        // animation.
        val panelExpanded by visibleState

        // Fade in and fade out run together, so both layouts are drawn for the length of the
        // transition; the label only names the animation for tooling.
        AnimatedContent(
            targetState = panelExpanded,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "OxygenOsPanelAnimation",
            content = animatedContent(MediaPanelAnimatedContent(
                context,
                onClick,
                checked,
                subtitle,
                colors,
                items,
                itemsState,
                expandedState,
                style,
                enabled,
                title,
                icon,
                elevation,
                shape,
                onEnter,
                onExit,
                onExpandToggle,
                onRemove,
                onClose,
                contentDescription,
                hovered,
                onTap,
                enabledState,
                onLongPress,
                duration
            ))
        )
    }
}
