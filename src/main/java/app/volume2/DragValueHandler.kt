package app.volume2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** GestureInputHandler's drag: the pointer's height in the slider (1 at the top, 0 at the bottom) into the level state and the callback (kinds 0-5 alike). */
class DragValueHandler(
    val scope: PointerInputScope,
    val onValueChange: (Float) -> Unit,
    val state: MutableFloatState,
    val kind: Int,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // The change is consumed first so enclosing gesture handlers do not also act on this drag.
        change.consume()
        // With a height of 400 and y at 100 the value is 0.75. A pointer above or below the slider
        // clamps to 1 or 0.
        val value = (1f - change.position.y / scope.size.height).coerceIn(0f, 1f)
        state.floatValue = value
        onValueChange(value)
    }
}

/** PointerInputHandler's drag while the feedback animates: the drag is taken and the level stays. */
class ConsumeDragHandler(val scope: PointerInputScope, val state: MutableFloatState, val kind: Int) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // The change is only consumed. The state and callback are untouched, so the level stays
        // where it was.
        change.consume()
    }
}
