package animation

import kotlinx.coroutines.CoroutineScope

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

import androidx.compose.runtime.MutableState

/** Springs the animatable to the target value unless [dragging] is already set. */
class SpringToValueCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
    val dragging: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Does nothing once dragging is true; PressThumbCoroutine and DragTrackerFunction set it.
        if (!dragging.value) {
            // Animate to target value
            val animationSpec = spring<Float>(0.8f, 500f)
            // Damping 0.8 and stiffness 500. dragging is checked only once, so setting it after
            // the spring starts does not stop the spring.
            animatable.animateTo(targetValue, animationSpec)
        }
    }
}
