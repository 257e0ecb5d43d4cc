package animation

import coroutines.CoroutineScope

import motion.Animatable
import motion.tween

import state.MutableState

/** Sets [visible], then tweens the animatable to the target value. */
class FadeOutCoroutine(
    val animatable: Animatable,
    val targetValue: Float,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Set before animating, so a FadeInCoroutine that starts during the 100 ms tween skips its
        // spring.
        visible.value = true
        // Animate to target value
        val animationSpec = tween(100)
        animatable.animateTo(targetValue, animationSpec)
    }
}
