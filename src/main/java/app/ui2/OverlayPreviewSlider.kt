package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The overlay preview's panel slider, as the preview's compiled body calls it. */
object OverlayPreviewSlider {
  /** The overlay preview's panel slider at [level]; a move calls [onLevelChange]. */
  @JvmStatic
  fun render(level: Float, onLevelChange: (Float) -> Unit, composer: Composer, changed: Int) {
    // Changed is not used; the slider is always called with 1.
    val content: @Composable () -> Unit = { PreviewSlider(level, onLevelChange) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}

@Composable
private fun PreviewSlider(level: Float, onLevelChange: (Float) -> Unit) {
  // The slider's default range is 0f..1f, so level is read on that scale.
  Slider(level, onLevelChange, Modifier.padding(24.dp))
}
