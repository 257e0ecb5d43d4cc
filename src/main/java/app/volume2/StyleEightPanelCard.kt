/*
 * Lays out a panel card inside a full-size box, placed by alignment and padded at top and bottom
 * by the style's panel spacing. The card takes the full width while expanded holds true and
 * shrinks to its content otherwise. Because expanded is a MutableState that is read during
 * composition, changing its value recomposes the card at the other width. The card has no
 * background and no shadow, and it sets white as its content colour, so text and icons inside
 * default to white.
 */
package app.volume2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.theme.VolumeStreamState

/**
 * The panel of style 8: a transparent card around AnimatedVisibilityCardContent; every value except
 * modifier, alignment and animated is passed straight through to AnimatedVisibilityCardContent.
 */
class StyleEightPanelCard(
    val modifier: Modifier,
    val style: StyleSettings,
    val alignment: Alignment,
    val animated: Boolean,
    val fillWidth: Boolean,
    val expanded: MutableState<Boolean>,
    val items: List<VolumeSliderData>,
    val onClick: () -> Unit,
    val haptic: Boolean,
    val context: Context,
    val mode: MutableState<RingerMode>,
    val askPermission: MutableState<Boolean>,
    val onInteraction: () -> Unit,
    val feedback: () -> Unit,
    val title: String,
    val entries: List<VolumeStreamState>,
    val labels: Map<Int, Boolean>,
    val onEnd: () -> Unit
) {
    /**
     * As an operator, an instance can be called like a function, as panel(scope), from composable
     * code.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The same modifier goes on both this Box and the Card, so whatever it carries applies to
        // both layers.
        Box(
            modifier.fillMaxSize().padding(top = style.panelSpacing.dp, bottom = style.panelSpacing.dp),
            contentAlignment = alignment
        ) {
            // Panel spacing pads the box at top and bottom and the card on every side, so with
            // panelSpacing = 8 the card's edge sits 16 dp below the box's top. The corner radius
            // is clamped to 0–50, so 80f gives 50.dp and -4f gives 0.dp.
            Card(
                modifier = (if (expanded.value) {
                    if (fillWidth) modifier.fillMaxWidth() else modifier.fillMaxWidth()
                } else {
                    // When collapsed, the card is only as wide as its content.
                    modifier.wrapContentWidth()
                }).padding(style.panelSpacing.dp),
                shape = RoundedCornerShape(style.cornerRadius.coerceIn(0f, 50f).dp),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent, contentColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                // Arguments are passed by position. expanded and askPermission are both
                // MutableState<Boolean>, and onClick, onInteraction, feedback and onEnd are all ()
                // -> Unit, so swapping any two of them still compiles but exchanges their roles.
                AnimatedVisibilityCardContent(
                    style,
                    fillWidth,
                    expanded,
                    items,
                    onClick,
                    haptic,
                    context,
                    mode,
                    askPermission,
                    onInteraction,
                    feedback,
                    title,
                    entries,
                    labels,
                    onEnd
                )
            }
        }
    }
}
