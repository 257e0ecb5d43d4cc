package animation

import coroutines.CoroutineScope

import motion.Animatable
import motion.spring

import state.MutableState

/** Springs the animatable to the target value unless [visible] is already set. */
class FadeInCoroutine(
    val animatable: Animatable,
    val targetValue: Float,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Does nothing once visible is true; FadeOutCoroutine and DragTrackerFunction set it.
        if (!visible.value) {
            // Animate to target value
            val animationSpec = spring(0.8f, 500f)
            animatable.animateTo(targetValue, animationSpec)
        }
    }
}
