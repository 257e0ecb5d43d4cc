package app.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LongState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui2.MediaSkipAction
import app.panel.StyleTwoPanel
import app.panel.sliderItems
import app.ringer.StyleThreePanel
import app.slider.StyleFourPanel
import app.volume2.MediaToggleAction
import app.volume2.VolumeSliderData
import app.panel.StyleOnePanel
import app.panel.PanelParts
import coroutines.VolumePanelLayout
import panels.StyleSixPanel
import screens.StyleFivePanel
import soundui.VolumePanel
import app.style.StyleSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The overlay's screen: the selected style's panel, shown and hidden with an animation, and its auto-hide. */
object PanelScreen {
    /** How long the panel takes to animate in or out (ms). */
    const val ANIMATION_MS = 200

    fun isTrue(flag: State<Boolean>): Boolean = flag.value

    /** Cancels the pending auto-hide and starts a new one from now. */
    fun restartAutoHide(owner: VolumeOverlayManager, scope: CoroutineScope, isVisible: State<Boolean>, timeout: LongState) {
        owner.autoHideJob?.cancel()
        owner.autoHideJob = scope.launch { AutoHidePanel(owner, isVisible, timeout, owner.lastActivityTime).run() }
    }

    @Composable
    fun Content(manager: VolumeOverlayManager) {
        AnimatedVisibility(manager.isVisible.value, enter = fadeIn(), exit = fadeOut()) {
            Panel(manager, manager.style.value)
        }
    }

    /** The panel of the style's id (1-9), with the streams the settings show, their levels and the feedback settings. */
    @Composable
    fun Panel(manager: VolumeOverlayManager, style: StyleSettings) {
        val prefs = manager.settingsStore
        val streams by manager.stateRepository.streams.collectAsState()
        val flows = remember(prefs) {
            listOf(
                AudioManager.STREAM_MUSIC to prefs.getSettingFlow9(), AudioManager.STREAM_RING to prefs.getSettingFlow10(),
                AudioManager.STREAM_NOTIFICATION to prefs.getSettingFlow11(), AudioManager.STREAM_ALARM to prefs.getSettingFlow12(),
                AudioManager.STREAM_SYSTEM to prefs.getSettingFlow13(), AudioManager.STREAM_VOICE_CALL to prefs.getSettingFlow14(),
            )
        }
        val shown = flows.filter { (_, flow) -> flow.collectAsState(null).value == true }.map { it.first }.toSet()
        val haptic by remember(prefs) { prefs.hapticFeedbackFlow }.collectAsState(false)
        val sound by remember(prefs) { prefs.soundFeedbackFlow }.collectAsState(false)
        val items = sliderItems(streams, shown) { type, level -> manager.stateRepository.setVolume(type, level) }
        val onItemChange = { _: VolumeSliderData, _: Float -> manager.restartAutoHide() }
        val onDismiss = { manager.hideOverlay() }
        val onAction = { manager.restartAutoHide() }
        val labels = emptyMap<Int, String>()
        val names = style.showNamesAlways
        when (style.id) {
            1 -> StyleOnePanel.volumePanel(items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, onAction, Modifier)
            2 -> StyleTwoPanel.volumePanel(items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, onAction, Modifier)
            3 -> StyleThreePanel.volumePanel(items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, onAction, Modifier)
            4 -> StyleFourPanel.volumePanel(items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, onAction, Modifier)
            5 -> StyleFivePanel.VolumePanel(items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, onAction, onAction, onAction, Modifier)
            6 -> StyleSixPanel.Render(true, items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, onAction, onAction, Modifier)
            7 -> VolumePanel(items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, Modifier)
            8 -> VolumePanelLayout(items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, Modifier)
            9 -> {
                // The music system's listener (set up by initMusicSystem) and the track its session callback keeps.
                val listener = manager.mediaListener.value
                val music = manager.musicState.value
                val controller = listener?.controller
                val playPause: () -> Unit = {
                    MediaToggleAction(true, onAction, listener, controller).invoke()
                    listener?.refresh()
                }
                val progress = if (music.duration > 0) music.position.toFloat() / music.duration else 0f
                val onSeek: (Float) -> Unit = { f -> controller?.transportControls?.seekTo((f * music.duration).toLong()) }
                PanelParts.mediaPanel(
                    Modifier, items, onItemChange, labels, onDismiss, haptic, sound, style, names, style.name, onAction,
                    manager.musicAccess(), music.title, music.artist, music.art, progress, music.isPlaying, onSeek,
                    MediaSkipAction(true, onAction, controller, 1) as () -> Unit, playPause, MediaSkipAction(true, onAction, controller, 0) as () -> Unit,
                    listener, manager::initMusicSystem, onAction,
                )
            }
            else -> {}
        }
    }
}
