/*
 * Drag callback that turns the pointer's vertical position into a slider value between 0 and 1,
 * stored in progressValue. The top of the track maps to 1 and the bottom to 0.
 */
package ui.loading

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlin.math.min

/**
 * Sets the slider value from the vertical position of a drag.
 */
class SliderDragHandler(
    val density: Density,
    val sliderWidth: Dp,
    val progressValue: MutableFloatState,
    val mode: Int
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        when (mode) {
            0 -> {

                val trackWidth = with(density) { sliderWidth.toPx() }
                // With a 200px track, y = 50 gives 1 - 0.25 = 0.75. A pointer above the track at y
                // = -20 gives 1.1, which the clamp brings down to 1.
                val dragPosition = 1f - (change.position.y / trackWidth)
                val clamped = max(0f, min(1f, dragPosition))

                // A change of 0.01 or less is dropped, so small pointer jitter does not rewrite
                // the state or cause a recomposition.
                if (kotlin.math.abs(clamped - progressValue.floatValue) > 0.01f) {
                    progressValue.floatValue = clamped
                }

            }

            else -> {

                val containerWidth = with(density) { sliderWidth.toPx() }
                val newY = 1f - (change.position.y / containerWidth)
                val clamped = max(0f, min(1f, newY))

                if (kotlin.math.abs(clamped - progressValue.floatValue) > 0.01f) {
                    progressValue.floatValue = clamped
                }

            }

        }
    }
}
