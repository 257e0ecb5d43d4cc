package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Tweens the animatable back to the target value: the thumb's size when a drag ends. */
class AnimateToTarget(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A fixed 100 ms tween. The call suspends until the target is reached, or until another
        // animateTo on the same animatable cancels it.
        animatable.animateTo(targetValue, tween<Float>(100))
    }
}
