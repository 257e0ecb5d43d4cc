package app.controls

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Dragging moves the slider value by the vertical drag distance relative to the slider height
class SliderDragCallback(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val source: PointerInputScope,
    private val scope: CoroutineScope,
    private val onValueChange: (Float) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // The vertical part of the drag, and the slider's height in pixels
        val dragY = dragAmount.y
        val height = source.size.height
        // Dragging down by the full height lowers the value by 1.0; the result is kept between 0
        // and 1.
        val target = (animatable.value - dragY / height).coerceIn(0.0f, 1.0f)
        // The snap and the callback both run in the coroutine, so the listener sees the value
        // after it is applied.
        scope.launch {
            animatable.snapTo(target)
            onValueChange(target)
        }
    }
}
