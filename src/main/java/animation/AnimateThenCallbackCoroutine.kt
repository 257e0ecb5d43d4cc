/*
 * Used as a coroutine block: it jumps one animatable to a value with no animation, reports that
 * value, then eases the second animatable to its final value over 100 ms.
 */
package animation

import kotlinx.coroutines.CoroutineScope

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** Snaps to a value, reports it, then tweens the second animatable to its target. */
class AnimateThenCallbackCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
    val onDone: (Float) -> Unit,
    val animatable2: Animatable<Float, AnimationVector1D>,
    val finalValue: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Snap rather than animate, so the first value follows the pointer at once.
        animatable.snapTo(targetValue)

        onDone.invoke(targetValue)
        val animationSpec2 = tween<Float>(100)
        animatable2.animateTo(finalValue, animationSpec2)
    }
}
