package com.google.android.gms.internal.measurement

import androidx.compose.ui.graphics.vector.ImageVector
import app.style.AppConfigParcel
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData

/** App functions that R8 merged into one class. */
object X1_2 {
  /** The icon of [data]'s stream in [style]'s icon set; streams 0, 1, 2, 4, 5 are named, any other is media. */
  @JvmStatic
  fun z(data: VolumeStreamData, style: VolumeSliderStyle): ImageVector = style.icons.iconFor(
    when (data.type) {
      0 -> AppConfigParcel.VOICE
      1 -> AppConfigParcel.SYSTEM
      2 -> AppConfigParcel.RING
      4 -> AppConfigParcel.ALARM
      5 -> AppConfigParcel.NOTIFICATION
      else -> AppConfigParcel.MUSIC
    }
  )
}
