package app.slider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.ui.util.VolumeSliders

/** The Pixel panel's pill slider, as ListItemContent calls it with its Composer: the tree's upright level indicator. */
object PillSlider {
  /**
   * Forwards data, style and both callbacks to VolumeLevelIndicator, passing the caller's Composer
   * and changed flags through as given.
   */
  @JvmStatic
  fun volumeSlider(
    duration: Long, color: Long, style: VolumeSliderStyle, data: VolumeStreamData, onValueChange: (Float) -> Unit, onActive: () -> Unit,
    rounded: Boolean, modifier: Modifier?, composer: Composer, changed: Int,
  ) = VolumeSliders.VolumeLevelIndicator(data, style, onValueChange, onActive, false, false, null, composer, changed)
}
