package app.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LongState
import androidx.compose.runtime.State
import app.style.StyleSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The overlay's screen: the selected style's panel, shown and hidden with an animation, and its auto-hide. */
object PanelScreen {
  /** How long the panel takes to animate in or out (ms). */
  const val ANIMATION_MS = 200

  fun isTrue(flag: State<Boolean>): Boolean = flag.value as Boolean

  /** Cancels the pending auto-hide and starts a new one from now. */
  fun restartAutoHide(owner: VolumeOverlayManager, scope: CoroutineScope, flag: State<Boolean>, timeout: LongState) {
    owner.autoHideJob?.cancel()
    owner.autoHideJob = scope.launch { AutoHidePanel(owner, flag, timeout, owner.lastActivityTime).run() }
  }

  @Composable
  fun Content(manager: VolumeOverlayManager) {
    AnimatedVisibility(manager.isVisible.value, enter = fadeIn(), exit = fadeOut()) {
      Panel(manager.style.value)
    }
  }

  /** The panel of the style's id; each style's panel joins here with its issue. */
  @Composable
  fun Panel(style: StyleSettings) {
    when (style.id) {
      else -> Box {}
    }
  }
}
