package animation

import kotlinx.coroutines.CoroutineScope

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

import androidx.compose.runtime.MutableState

/** Springs the animatable to the target value unless [visible] is already set. */
class SpringToValueCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Does nothing once visible is true; PressThumbCoroutine and DragTrackerFunction set it.
        if (!visible.value) {
            // Animate to target value
            val animationSpec = spring<Float>(0.8f, 500f)
            animatable.animateTo(targetValue, animationSpec)
        }
    }
}
