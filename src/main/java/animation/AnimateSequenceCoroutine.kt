package animation

import coroutines.CoroutineScope

import motion.Animatable
import motion.spring
import motion.tween

import state.MutableState

/** Springs the first animatable, reports the value, then tweens the second one and finishes. */
class AnimateSequenceCoroutine(
    val animatable: Animatable,
    val targetValue: Float,
    val onFirstDone: (Float) -> Unit,
    val animatable2: Animatable,
    val finalValue: Float,
    val onFinished: () -> Unit,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Animate to target value
        val animationSpec = spring(0.8f, 500f)
        animatable.animateTo(targetValue, animationSpec)

        // Runs only after the spring has finished. Clearing visible lets a later FadeInCoroutine
        // animate again. onFinished runs after the 150 ms tween.
        onFirstDone.invoke(targetValue)
        visible.value = false
        val animationSpec2 = tween(150)
        animatable2.animateTo(finalValue, animationSpec2)
        onFinished.invoke()
    }
}
