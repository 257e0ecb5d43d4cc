/*
 * Packs two unrelated callbacks into one function object, and the variant field picks which one
 * runs. Variant 0, built by the pointer constructor, takes an Offset, sets dragging, maps the
 * pointer height to a 0..1 progress and launches AnimateThenCallbackCoroutine with it. Variant 1,
 * built by the animation constructor, takes a frame time in nanoseconds and builds an
 * AnimationScope for that frame. It fills in the value and velocity, passes the scope to the
 * callback and stores it in the Ref. The private constructor keeps untyped fields that each
 * variant casts back, so a field's meaning depends on which public constructor built the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package animation

import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.ui.geometry.Offset

import kotlin.jvm.internal.Ref

import kotlin.ranges.coerceIn

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

import androidx.compose.runtime.MutableState

class DragTrackerFunction private constructor(
	val variant: Int,
	val target: Any?,
	val context: Any?,
	val stateHolder: Any?,
	val primary: Any?,
	val callback: Function1<*, *>,
	val secondary: Any?,
	val scale: Float
) : (Any?) -> Unit {

	constructor(
		target: PointerInputScope,
		scope: CoroutineScope,
		dragging: MutableState<Boolean>,
		animatable: Animatable<Float, AnimationVector1D>,
		callback: (Float) -> Unit,
		animatable2: Animatable<Float, AnimationVector1D>,
		scale: Float
	) : this(0, target, scope, dragging, animatable, callback, animatable2, scale)

	constructor(
		result: Ref.ObjectRef<AnimationScope<Any?, AnimationVector>?>,
		initialValue: Any?,
		animation: Animation<Any?, AnimationVector>,
		velocity: AnimationVector,
		state: AnimationState<Any?, AnimationVector>,
		scale: Float,
		callback: (AnimationScope<Any?, AnimationVector>) -> Unit
	) : this(1, result, initialValue, animation, velocity, callback, state, scale)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p: Any?) {
		when (variant) {
			0 -> {
				// Example: height 200 and y 50 give progress 0.75, a y above the top clamps to 1,
				// and a y below the bottom clamps to 0.
				val position = p as Offset
				(stateHolder as MutableState<Boolean>).value = true
				// Fraction of the height below the pointer, clamped to 0..1
				val progress = (
					1f - position.y /
						(target as PointerInputScope).size.height).coerceIn(
					0f, 1f
				)

				(context as CoroutineScope).launch(
					block = AnimateThenCallbackCoroutine(
						primary as Animatable<Float, AnimationVector1D>, progress, callback as (Float) -> Unit,
						secondary as Animatable<Float, AnimationVector1D>, scale
					)
				)
			}

			else -> {
				val frameTime = p as Long
				val animation = stateHolder as Animation<Any?, AnimationVector>
				val converter = animation.typeConverter
				val targetValue = animation.targetValue
				val state = secondary as AnimationState<Any?, AnimationVector>
				// Cancelling through the scope stops the shared AnimationState.
				val onCancel = { state.isRunning = false }

				val animationScope = AnimationScope(
					context, converter, primary as AnimationVector, frameTime, targetValue, frameTime, true, onCancel
				)

				// Scale 0 jumps straight to the animation's full duration. Otherwise elapsed
				// nanoseconds are divided by scale, so scale 2 plays at half speed.
				val playTime = if (scale == 0f) animation.durationNanos else ((frameTime - animationScope.startTimeNanos) / scale).toLong()
				animationScope.value = animation.getValueFromNanos(playTime)
				animationScope.velocityVector = animation.getVelocityVectorFromNanos(playTime)
				(callback as (AnimationScope<Any?, AnimationVector>) -> Unit)(animationScope)
				(target as Ref.ObjectRef<AnimationScope<Any?, AnimationVector>?>).element = animationScope
			}
		}
	}
}
