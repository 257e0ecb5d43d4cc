package app.material

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The app's text styles for cards and option lists. */
class ThemeTextStyles(
  val sectionTitle: TextStyle,
  val itemTitle: TextStyle,
  val itemDescription: TextStyle,
  val cardTitle: TextStyle,
)

/** Unless a theme provides it, the Material type scale's defaults. */
val LocalThemeTextStyles = staticCompositionLocalOf {
  /**
   * A fresh Typography(), so these defaults ignore any typography a MaterialTheme higher up sets.
   */
  Typography().let { ThemeTextStyles(it.titleMedium, it.bodyLarge, it.bodyMedium, it.titleLarge) }
}
