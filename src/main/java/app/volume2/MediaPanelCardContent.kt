/*
 * Acts as the body of a column. When invoked, it runs Body in the supplied Composer, and Body
 * hands the current value of expanded to AnimatedContent as its target state. Per-state content
 * comes from animatedContent wrapping a MediaPanelAnimatedContent built from the remaining fields
 * on every recomposition. A flip of expanded makes the outgoing layout fade out while the incoming
 * one fades in.
 */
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
 * but expanded is forwarded to MediaPanelAnimatedContent, so a field added here must also be
 * added there in the same order.
 */
class MediaPanelCardContent(val expanded: MutableState<Boolean>, val context: Context, val onOpenListenerSettings: () -> Unit, val musicEnabled: Boolean, val songTitle: String, val density: Density, val items: List<VolumeSliderData>, val access: MutableState<Boolean>, val music: MutableState<Boolean>, val style: StyleSettings, val compact: Boolean, val artist: String, val albumArt: ImageBitmap?, val progress: Float, val isPlaying: Boolean, val onPrevious: () -> Unit, val onPlayPause: () -> Unit, val onNext: () -> Unit, val onInitListener: () -> Unit, val onSeek: (Float) -> Unit, val title: String, val width: MutableState<Dp>, val onLevel: () -> Unit, val haptic: Boolean, val onAction: () -> Unit, val surface: Long) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The column scope is passed to Body, and the composable lambda is called in its (Composer,
     * Int) form with 1 as the changed flag.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body(scope) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Body(scope: ColumnScope) {
        // Delegated read, so a change to expanded recomposes this body and retargets the
        // animation.
        val panelExpanded by expanded

        // togetherWith runs the fade-in and fade-out at the same time, so both layouts are briefly
        // drawn during the switch. The label names this transition in animation tooling.
        AnimatedContent(
            targetState = panelExpanded,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "OxygenOsPanelAnimation",
            content = animatedContent(MediaPanelAnimatedContent(
                context,
                onOpenListenerSettings,
                musicEnabled,
                songTitle,
                density,
                items,
                access,
                music,
                style,
                compact,
                artist,
                albumArt,
                progress,
                isPlaying,
                onPrevious,
                onPlayPause,
                onNext,
                onInitListener,
                onSeek,
                title,
                width,
                onLevel,
                haptic,
                onAction,
                surface
            ))
        )
    }
}
