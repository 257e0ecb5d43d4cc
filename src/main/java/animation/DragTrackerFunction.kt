package animation

import com.google.android.gms.internal.measurement.w1_2

import coroutines.CoroutineScope
import coroutines.launch

import geometry.Offset

import kotlin.jvm.internal.Ref

import layout.Coordinates
import layout.MeasuredCoordinates

import motion.Animatable
import motion.Animation
import motion.AnimationScope
import motion.AnimationState
import motion.AnimationStateCallback
import motion.AnimationVector
import motion.advanceAnimationFrame

import state.MutableState

/**
 * One class serves two callbacks chosen by variant, so the fields hold different types and each
 * branch casts them back. Variant 0 takes a pointer Offset, and any other variant takes a frame
 * time.
 */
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
		target: Coordinates,
		scope: CoroutineScope,
		dragging: MutableState<Boolean>,
		animatable: Animatable,
		callback: (Float) -> Unit,
		animatable2: Animatable,
		scale: Float
	) : this(0, target, scope, dragging, animatable, callback, animatable2, scale)

	constructor(
		result: Ref.ObjectRef<AnimationScope?>,
		initialValue: Any?,
		animation: Animation,
		velocity: AnimationVector,
		state: AnimationState,
		scale: Float,
		callback: (AnimationScope) -> Unit
	) : this(1, result, initialValue, animation, velocity, callback, state, scale)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p: Any?) {
		when (variant) {
			0 -> {
				// Example: pointer y 30 on a target 120 high gives 1 - 30/120 = 0.75, clamped to
				// 0..1. The launched coroutine snaps primary to that value, reports it, then
				// tweens secondary to scale.
				val position = p as Offset
				(stateHolder as MutableState<Boolean>).value = true
				// Fraction of the height below the pointer, clamped to 0..1
				val progress = w1_2.x(
					1f - Float.fromBits((position.packedValue and 0xFFFFFFFFL).toInt()) /
						((target as MeasuredCoordinates).measuredSize and 0xFFFFFFFFL).toInt(),
					0f, 1f
				)

				(context as CoroutineScope).launch(
					block = AnimateThenCallbackCoroutine(
						primary as Animatable, progress, callback as (Float) -> Unit,
						secondary as Animatable, scale
					)
				)
			}

			else -> {
				// The frame time serves as both the start time and the last frame time of the new
				// scope.
				val frameTime = p as Long
				val animation = stateHolder as Animation
				val converter = animation.typeConverter
				val targetValue = animation.targetValue
				val state = secondary as AnimationState
				val onCancel = AnimationStateCallback(state, 1)

				val animationScope = AnimationScope(
					context, converter, primary as AnimationVector, frameTime, targetValue, frameTime, onCancel
				)

				// The result is stored only after the first frame is advanced, so it holds a scope
				// already moved to frameTime.
				advanceAnimationFrame(
					animationScope, frameTime, scale, animation, state, callback as (AnimationScope) -> Unit
				)
				(target as Ref.ObjectRef<AnimationScope?>).element = animationScope
			}
		}
	}
}
