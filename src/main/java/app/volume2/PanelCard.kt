package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import app.style.StyleSettings

/**
 * Composable lambda body for a column that cross-fades between the two panel layouts; every field
 * is forwarded to PanelCardContent, so a field added here must also be added there in the same
 * order.
 */
class PanelCard(val visibleState: MutableState<Boolean>, val context: Context, val onClick: () -> Unit, val checked: Boolean, val subtitle: String, val colors: g1.c_2, val items: List<ReminderCardItem>, val itemsState: MutableState<Boolean>, val expandedState: MutableState<Boolean>, val style: StyleSettings, val enabled: Boolean, val title: String, val icon: r0.f_2, val elevation: Float, val shape: Boolean, val onEnter: () -> Unit, val onExit: () -> Unit, val onExpandToggle: () -> Unit, val onRemove: () -> Unit, val onClose: (Int) -> Unit, val contentDescription: String, val hovered: MutableState<Boolean>, val onTap: () -> Unit, val enabledState: Boolean, val onLongPress: () -> Unit, val duration: Long) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Delegated read, so a change to visibleState recomposes this body and retargets the
        // animation.
        val panelExpanded by visibleState

        // Fade in and fade out run together, so both layouts are drawn for the length of the
        // transition; the label only names the animation for tooling.
        AnimatedContent(
            targetState = panelExpanded,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "OxygenOsPanelAnimation",
            content = PanelCardContent(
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
            )
        )
    }
}
