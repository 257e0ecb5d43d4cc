package animation

import kotlinx.coroutines.CoroutineScope

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

import androidx.compose.runtime.MutableState

/** Springs [position], reports the value, then tweens [thumbSize] and finishes. */
class AnimateSequenceCoroutine(
    val position: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
    val onValueChange: (Float) -> Unit,
    val thumbSize: Animatable<Float, AnimationVector1D>,
    val restThumbPx: Float,
    val onFinished: () -> Unit,
    val dragging: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Animate to target value
        val animationSpec = spring<Float>(0.8f, 500f)
        position.animateTo(targetValue, animationSpec)

        // Runs only after the spring has finished. Clearing dragging lets a later SpringToValueCoroutine
        // animate again. onFinished runs after the 150 ms tween.
        onValueChange.invoke(targetValue)
        dragging.value = false
        val animationSpec2 = tween<Float>(150)
        thumbSize.animateTo(restThumbPx, animationSpec2)
        onFinished.invoke()
    }
}
