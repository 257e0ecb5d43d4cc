package animation

import kotlinx.coroutines.CoroutineScope

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import androidx.compose.runtime.MutableState

/** Sets [dragging], then tweens the animatable to the target value. */
class PressThumbCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
    val dragging: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Set before animating, so a SpringToValueCoroutine that starts during the 100 ms tween skips its
        // spring.
        dragging.value = true
        // Animate to target value
        val animationSpec = tween<Float>(100)
        // Suspends for the tween. A later animateTo on this animatable cancels it, but dragging
        // stays true.
        animatable.animateTo(targetValue, animationSpec)
    }
}
