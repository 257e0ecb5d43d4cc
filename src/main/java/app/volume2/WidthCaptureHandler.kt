/*
 * Records the laid-out width of a node, in dp, into a shared MutableState.
 */
package app.volume2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class WidthCaptureHandler(
    val density: Density,
    val widthState: MutableState<Dp>,
    val variant: Int,
) : (LayoutCoordinates) -> Unit {
    /**
     * size.width is in pixels, so dividing by density.density gives dp: 300 px at density 2.0
     * stores 150 dp. The variant number does not change the result.
     */
    override fun invoke(coords: LayoutCoordinates) {
        // Every variant stores the measured width converted to dp
        when (variant) {
            0 -> widthState.value = Dp(coords.size.width / density.density)
            1 -> widthState.value = Dp(coords.size.width / density.density)
            2 -> widthState.value = Dp(coords.size.width / density.density)
            3 -> widthState.value = Dp(coords.size.width / density.density)
            4 -> widthState.value = Dp(coords.size.width / density.density)
            else -> widthState.value = Dp(coords.size.width / density.density)
        }
    }
}
