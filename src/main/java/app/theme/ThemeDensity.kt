package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A theme's density: the space left between its rows. */
enum class ThemeDensity(val spacing: Dp) {
    /**
     * Compact leaves half of Normal's gap: 4 dp against 8 dp.
     */
    Compact(4.dp),
    Normal(8.dp)
}
