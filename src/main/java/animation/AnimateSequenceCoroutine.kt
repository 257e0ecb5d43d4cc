package animation

import kotlinx.coroutines.CoroutineScope

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

import androidx.compose.runtime.MutableState

/** Springs the first animatable, reports the value, then tweens the second one and finishes. */
class AnimateSequenceCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
    val onFirstDone: (Float) -> Unit,
    val animatable2: Animatable<Float, AnimationVector1D>,
    val finalValue: Float,
    val onFinished: () -> Unit,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Animate to target value
        val animationSpec = spring<Float>(0.8f, 500f)
        animatable.animateTo(targetValue, animationSpec)

        // Runs only after the spring has finished. Clearing visible lets a later SpringToValueCoroutine
        // animate again. onFinished runs after the 150 ms tween.
        onFirstDone.invoke(targetValue)
        visible.value = false
        val animationSpec2 = tween<Float>(150)
        animatable2.animateTo(finalValue, animationSpec2)
        onFinished.invoke()
    }
}
