package app.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's text colours, as packed colour values. */
class ThemeColors(val titleColor: Long, val descriptionColor: Long)

/** Unless a theme provides it, text keeps the surrounding content colour. */
val LocalColors = staticCompositionLocalOf {
  /**
   * Unspecified's bits as a Long; Color(value.toULong()) turns them back into Unspecified.
   */
  ThemeColors(Color.Unspecified.value.toLong(), Color.Unspecified.value.toLong())
}
