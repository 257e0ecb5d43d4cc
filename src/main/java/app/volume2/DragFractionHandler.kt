/*
 * Turns a pointer position on a slider track into a fraction from 0 to 1, stores it in
 * fractionState and reports it through onFraction. Mode 0 reads the vertical axis and any other
 * mode reads the horizontal one. The drag delta is ignored, so each event sets the value from the
 * absolute touch point.
 */
package app.volume2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

class DragFractionHandler(
    val trackSize: PointerInputScope,
    val onFraction: (Float) -> Unit,
    val fractionState: MutableState<Float>,
    val mode: Int,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, unused: Offset) {
        when (mode) {
            0 -> {
                // Vertical track: the top edge maps to 1, the bottom edge to 0
                val height = trackSize.size.height
                val fraction = (1f - (change.position.y / height)).coerceIn(0f, 1f)
                fractionState.value = fraction
                onFraction(fractionState.value)
            }
            else -> {
                val width = trackSize.size.width
                // For example, x = 150 on a 200 px wide track gives 0.75, and x = -20 is clamped
                // to 0.
                val fraction = (change.position.x / width).coerceIn(0f, 1f)
                fractionState.value = fraction
                onFraction(fractionState.value)
            }
        }
    }
}
